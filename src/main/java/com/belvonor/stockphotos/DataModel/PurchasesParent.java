/*
 * Gson model for the purchase response: the JSON key "purchase_history" fills the list, and
 * @Expose keeps it when Gson only reads exposed fields. The list stays null if the key is missing.
 */
package com.belvonor.stockphotos.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchasesParent {

    @SerializedName("purchase_history")
    @Expose
    private List<PurchasedDatum> purchaseHistory = null;

    public List<PurchasedDatum> getPurchaseHistory() {
        return purchaseHistory;
    }

    public void setPurchaseHistory(List<PurchasedDatum> purchaseHistory) {
        this.purchaseHistory = purchaseHistory;
    }

}
