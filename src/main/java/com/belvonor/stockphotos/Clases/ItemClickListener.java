/*
 * Callback for item taps, given the tapped view and its list position.
 */
package com.belvonor.stockphotos.Clases;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
