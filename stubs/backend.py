# Stand-in for the app's backend, http://stock-backend.example/, which can't be had here; stubs/hosts
# points that name at this machine. Run as `python3 stubs/backend.py DATA_DIR`; it listens on port 80.
import functools, http.server, json, os, sys

DATA_DIR = sys.argv[1]
PHOTOS = os.path.join(DATA_DIR, 'public', 'uploads', 'photos')


class Handler(http.server.SimpleHTTPRequestHandler):
    def do_GET(self):
        if self.path.startswith('/api/album/'):
            album = self.path[len('/api/album/'):]
            folder = os.path.join(PHOTOS, album)
            if not os.path.isdir(folder):
                return self.send_error(404)
            files = sorted(f for f in os.listdir(folder) if os.path.isfile(os.path.join(folder, f)))
            data = [dict(id=i, title=os.path.splitext(f)[0], thumb=album + '/' + f, standard=album + '/' + f,
                         full=album + '/' + f) for i, f in enumerate(files, 1)]
            return self.answer({'data': data})
        if self.path == '/api/purchase_history':
            with open(os.path.join(DATA_DIR, 'purchases.json')) as f:
                return self.answer({'purchase_history': json.load(f)})
        return super().do_GET()

    def answer(self, value):
        body = json.dumps(value).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


http.server.ThreadingHTTPServer(('', 80), functools.partial(Handler, directory=DATA_DIR)).serve_forever()
