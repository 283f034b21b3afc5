// Part of the stand-in server (the app's real servers cannot be had): the K-gold purchase. POST
// /api/v1/mall/goods/pay buys a goods with the member's K-gold when the balance covers its price (prices in
// data/api/v1/mall/goods/price.json, balance = data.k_money of the member answer less what earlier purchases
// spent) and answers "insufficient" otherwise; a coupon it names ("coupons":[<id>]) that is one of the account's
// unused coupons (GET /api/v1/coupons) and whose minimum ("amount") the price reaches takes its "discount" off the
// price and is then used: left out of those lists and added to the used ones (status 2), with its "used_at"; the
// coupons offered for a goods (GET /api/v1/coupons?goods_id=<id>) are the unused ones whose minimum its price
// reaches; POST /api/v1/mall/order/gifts buys its quantity of a gift the same way; GET /api/v1/member shows the
// balance left and the number of unused coupons ("coupons"); a data file with a sibling "<name>.paid.json" is
// answered with that sibling once the goods_id of its data (or of a record of its data list) was bought.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Purchases {

    static final String PAY_PATH = "/api/v1/mall/goods/pay";
    static final String GIFTS_PATH = "/api/v1/mall/order/gifts";
    static final String MEMBER_PATH = "/api/v1/member";
    static final String COUPONS_PATH = "/api/v1/coupons";
    static final String PRICES_PATH = "/api/v1/mall/goods/price.json";

    private final Set<String> bought = ConcurrentHashMap.newKeySet();
    /** coupon id -> its record as it was used, in the order of use */
    private final Map<String, JsonObject> usedCoupons = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong spent = new AtomicLong();
    private final AtomicLong orders = new AtomicLong(880000);

    void reset() {
        bought.clear();
        usedCoupons.clear();
        spent.set(0);
    }

    /** The answer to a pay request: bought when the balance covers the price less the coupon's discount, else code 4001. */
    String pay(JsonElement body, String memberAnswer, String priceTable, String couponsAnswer) {
        String goodsId = body != null && body.isJsonObject() && body.getAsJsonObject().has("goods_id")
                ? body.getAsJsonObject().get("goods_id").getAsString() : null;
        JsonObject prices = priceTable == null ? new JsonObject() : JsonParser.parseString(priceTable).getAsJsonObject();
        if (goodsId == null || !prices.has(goodsId)) {
            return "{\"code\":404,\"msg\":\"no such goods\",\"data\":null}";
        }
        JsonObject order = body.getAsJsonObject();
        long price = prices.get(goodsId).getAsLong() * (order.has("quantity") ? order.get("quantity").getAsLong() : 1);
        JsonElement coupons = order.get("coupons");
        String couponId = coupons != null && coupons.isJsonArray() && coupons.getAsJsonArray().size() > 0 ? coupons.getAsJsonArray().get(0).getAsString() : null;
        JsonObject coupon = null;
        for (JsonElement record : unused(couponsAnswer).getAsJsonArray("data")) {
            if (record.getAsJsonObject().get("id").getAsString().equals(couponId)) coupon = record.getAsJsonObject();
        }
        if (coupon != null && price < coupon.get("amount").getAsLong()) coupon = null;
        if (coupon != null) price = Math.max(0, price - coupon.get("discount").getAsLong());
        synchronized (this) {
            if (balance(memberAnswer) < price) {
                return "{\"code\":4001,\"msg\":\"K金余额不足\",\"data\":null}";
            }
            spent.addAndGet(price);
            bought.add(goodsId);
            if (coupon != null) {
                coupon.addProperty("used_at", System.currentTimeMillis() / 1000);
                usedCoupons.put(couponId, coupon);
            }
        }
        long id = orders.incrementAndGet();
        return "{\"code\":0,\"msg\":\"success\",\"data\":{\"id\":" + id + ",\"order_number\":\"KB" + id
                + "\",\"order_state\":1,\"total\":" + price + ",\"items_total\":" + price
                + ",\"adjustments_total\":0,\"currency_code\":1,\"business\":0}}";
    }

    /** A coupon list answer less the coupons used in payments. */
    JsonObject unused(String couponsAnswer) {
        JsonObject envelope = JsonParser.parseString(couponsAnswer).getAsJsonObject();
        for (Iterator<JsonElement> it = envelope.getAsJsonArray("data").iterator(); it.hasNext(); ) {
            if (usedCoupons.containsKey(it.next().getAsJsonObject().get("id").getAsString())) it.remove();
        }
        return envelope;
    }

    /**
     * A coupon list answer: the used list (status 2) with the coupons used in payments added; the others less them,
     * and for a goods of the price table (goods_id) only the coupons whose minimum its price reaches.
     */
    JsonObject coupons(String couponsAnswer, Map<String, String> params, String priceTable) {
        if ("2".equals(params.get("status"))) {
            JsonObject envelope = JsonParser.parseString(couponsAnswer).getAsJsonObject();
            synchronized (usedCoupons) {
                usedCoupons.values().forEach(envelope.getAsJsonArray("data")::add);
            }
            return envelope;
        }
        JsonObject envelope = unused(couponsAnswer);
        JsonObject prices = priceTable == null ? new JsonObject() : JsonParser.parseString(priceTable).getAsJsonObject();
        String goodsId = params.get("goods_id");
        if (goodsId == null || !prices.has(goodsId)) return envelope;
        for (Iterator<JsonElement> it = envelope.getAsJsonArray("data").iterator(); it.hasNext(); ) {
            if (prices.get(goodsId).getAsLong() < it.next().getAsJsonObject().get("amount").getAsLong()) it.remove();
        }
        return envelope;
    }

    /** The member answer with k_money lowered by what purchases spent and coupons the number of unused coupons. */
    String member(String memberAnswer, String couponsAnswer) {
        JsonObject envelope = JsonParser.parseString(memberAnswer).getAsJsonObject();
        if (envelope.has("data") && envelope.get("data").isJsonObject()) {
            envelope.getAsJsonObject("data").addProperty("k_money", balance(memberAnswer));
            envelope.getAsJsonObject("data").addProperty("coupons", unused(couponsAnswer).getAsJsonArray("data").size());
        }
        return envelope.toString();
    }

    /** The paid variant when the goods of the normal answer (or of a record of its list) was bought, else the normal answer. */
    String choose(String normal, String paid) {
        if (normal == null || paid == null) return normal;
        JsonElement data = JsonParser.parseString(normal).getAsJsonObject().get("data");
        for (JsonElement record : data != null && data.isJsonArray() ? data.getAsJsonArray() : List.of(data == null ? JsonNull.INSTANCE : data)) {
            if (record.isJsonObject() && record.getAsJsonObject().has("goods_id") && bought.contains(record.getAsJsonObject().get("goods_id").getAsString())) return paid;
        }
        return normal;
    }

    private long balance(String memberAnswer) {
        JsonObject data = StubServer.data(memberAnswer);
        long money = data != null && data.has("k_money") && !data.get("k_money").isJsonNull() ? data.get("k_money").getAsLong() : 0;
        return money - spent.get();
    }
}
