// Stand-in for JAnalytics: a purchase event (goods id and name, price, success, currency, goods type, count).
package cn.jiguang.analytics.android.api;

public class PurchaseEvent extends Event {

    public PurchaseEvent(String purchaseGoodsId, String purchaseGoodsName, double purchasePrice,
                         boolean purchaseSuccess, Currency purchaseCurrency, String purchaseGoodsType,
                         int purchaseGoodsCount) {
        super("purchase");
        put("purchase_goods_id", purchaseGoodsId);
        put("purchase_goods_name", purchaseGoodsName);
        put("purchase_price", purchasePrice);
        put("purchase_success", purchaseSuccess);
        put("purchase_currency", purchaseCurrency);
        put("purchase_goods_type", purchaseGoodsType);
        put("purchase_goods_count", purchaseGoodsCount);
    }
}
