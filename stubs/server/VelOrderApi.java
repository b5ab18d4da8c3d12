/*
 * Stand-in for the app's backend, generation B (com.velmemex, SunshineApis.java, served under /v/):
 * pallets (call and grab lists, calling the shipper, grabbing), the order inbox (accept, refuse,
 * depart), trip tracking (order detail with its steps, the photo/weight steps per track, finish,
 * fees, contract, receipt), depart records, evaluations and the money side (wallet, withdrawals,
 * income). Orders ("vOrders") go acceptStatus "0" new → "1" accepted → "3" departed → "4" finished
 * ("-1" refused or cancelled); type 0 land, 1 sea (sendType "1" = destination port).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.State.*;

class VelOrderApi {

    private final StubServer s;

    VelOrderApi(StubServer s) {
        this.s = s;
    }

    private State st() {
        return s.state;
    }

    void register() {
        s.b("POST", "/talnomex/app/pallet/land/find", r -> pallets(r, 0));
        s.b("POST", "/talnomex/app/grab/getGrabList", r -> pallets(r, 1));
        s.b("POST", "/talnomex/app/pallet/call", this::call);
        s.b("POST", "/talnomex/app/pallet/getCallList", this::callList);
        s.b("POST", "/solomo/app/grab/grabPallet2", this::grab);
        s.b("POST", "/talnomex/app/grab/cancelGrab", this::cancelGrab);
        s.b("POST", "/talnomex/app/pallet/bizCount", r -> {
            int uid = uid(r);
            return obj("departCount", mine(uid, "3").size(), "grabCount",
                    st().where("vOrders", o -> i(o, "userId") == uid && i(o, "orderSource") == 1 && "0".equals(str(o, "acceptStatus"))).size(),
                    "acceptCount", mine(uid, "0").size());
        });
        s.b("POST", "/talnomex/app/pallet/findAccept", this::orders);
        s.b("POST", "/talnomex/app/pallet/accept2", r -> {
            JsonObject u = r.user();
            if (i(u, "personVerificationStatus") != 3) throw new StubServer.Fail(400, "请先完成实名认证");
            JsonObject o = order(r, r.q("acceptId"), "0");
            o.addProperty("acceptStatus", "1");
            o.addProperty("acceptedAt", now());
            return StubServer.msg("接单成功", "接单成功");
        });
        s.b("POST", "/talnomex/app/pallet/refuse", r -> {
            String remark = r.q("remark");
            if (remark == null) throw new StubServer.Fail(400, "请填写拒单原因");
            JsonObject o = order(r, r.q("acceptId"), "0");
            o.addProperty("acceptStatus", "-1");
            o.addProperty("refuseRemark", remark);
            return StubServer.msg("已拒单", obj("code", 0, "message", "已拒单"));
        });
        s.b("POST", "/talnomex/app/pallet/drive", r -> {
            JsonObject o = order(r, r.q("acceptId"), "1");
            o.addProperty("acceptStatus", "3");
            o.addProperty("departedAt", now());
            return StubServer.msg("发车成功", "发车成功");
        });
        s.b("POST", "/talnomex/app/pallet/detail", r -> detail(order(r, r.q("acceptId"), null)));
        s.b("POST", "/talnomex/app/pallet/finish", this::finish);
        s.b("POST", "/talnomex/app/order/getFeeDetail", this::fees);
        s.b("POST", "/talnomex/app/{type}/track/load", r -> saveRows(r, "load", "enterWeight"));
        s.b("POST", "/talnomex/app/{type}/track/getLoad", r -> rows(r, "load"));
        s.b("POST", "/talnomex/app/{type}/track/unload", r -> saveRows(r, "unload", "outWeight"));
        s.b("POST", "/talnomex/app/{type}/track/getUnload", r -> rows(r, "unload"));
        s.b("POST", "/talnomex/app/{type}/track/receipt", r -> saveOne(r, "receipt"));
        s.b("POST", "/talnomex/app/{type}/track/getReceipt", r -> one(r, "receipt"));
        s.b("POST", "/talnomex/app/{type}/track/exception", r -> saveOne(r, "exception"));
        s.b("POST", "/talnomex/app/{type}/track/getException", r -> one(r, "exception"));
        s.b("POST", "/talnomex/app/sea/track/enter", r -> saveOne(r, "enter"));
        s.b("POST", "/talnomex/app/sea/track/getEnter", r -> one(r, "enter"));
        s.b("POST", "/talnomex/app/sea/track/extract", r -> saveOne(r, "extract"));
        s.b("POST", "/talnomex/app/sea/track/getExtract", r -> one(r, "extract"));
        s.b("POST", "/talnomex/app/order/bankCheck", this::bankCheck);
        s.b("POST", "/talnomex/app/land/track/eSignContract", r -> {
            JsonObject o = byOrderNo(r);
            String url = st().url + "/sign/vcontract/" + str(o, "orderNo");
            return obj("signType", 1, "content", "<html><body><h3>运输合同</h3><p>运单" + str(o, "orderNo") + "，货物"
                    + str(o, "commodityName") + "，运费￥" + str(o, "totalOut") + "。</p><p><a href=\"" + url + "\">确认签署</a></p></body></html>");
        });
        s.b("POST", "/talnomex/app/land/track/viewContract", r -> {
            JsonObject o = byOrderNo(r);
            if (!b(o, "contractSigned")) throw new StubServer.Fail(400, "合同未签署");
            List<Object> pages = new ArrayList<>();
            pages.add(st().url + "/files/seed-contract-" + str(o, "orderNo") + "-1.jpg");
            pages.add(st().url + "/files/seed-contract-" + str(o, "orderNo") + "-2.jpg");
            return pages;
        });
        s.raw("GET", "/sign/vcontract/{orderNo}", r -> {
            JsonObject o = st().find("vOrders", x -> str(x, "orderNo").equals(r.var("orderNo")));
            if (o == null) throw new StubServer.Fail(404, "页面不存在");
            o.addProperty("contractSigned", true);
            return StubServer.Raw.html("运输合同", "合同" + str(o, "orderNo") + "签署完成，请返回应用继续操作。");
        });
        s.b("POST", "/talnomex/app/order/receipt", this::sendReceipt);
        s.b("POST", "/talnomex/app/order/driveList", this::records);
        s.b("POST", "/talnomex/app/comp/driverevaluation", r -> {
            int uid = uid(r);
            String no = r.q("orderId");
            JsonObject e = st().find("evaluations", x -> i(x, "userId") == uid && str(x, "orderNo").equals(no));
            if (e == null) throw new StubServer.Fail(400, "暂无评价");
            return obj("id", str(e, "orderNo"), "orderNo", str(e, "orderNo"), "grade", i(e, "grade"), "content", str(e, "content"),
                    "type", "0", "appendContent", "", "remarks", "", "createDateStart", str(e, "createDate"));
        });
        s.b("POST", "/talnomex/app/comp/driverevaluationForm", this::evaluate);
        s.b("GET", "/talnomex/app/order/list", r -> withdrawItems(r, false));
        s.b("GET", "/talnomex/app/order/hadWithdrawalList", r -> withdrawItems(r, true));
        s.b("GET", "/talnomex/app/order/totalAmount", r -> {
            JsonObject u = r.user();
            return obj("totalAmount", money(balance(st(), u.get("id").getAsInt())), "bankAccount", str(u, "bankCard"),
                    "bankName", str(u, "bankName"));
        });
        s.b("GET", "/talnomex/app/order/moneyDetail", this::moneyDetail);
        s.b("POST", "/talnomex/app/user/WithdrawByOrderNo", this::withdrawOrder);
        s.b("GET", "/talnomex/app/order/withdrawalDetail", this::withdrawalDetail);
        s.b("POST", "/talnomex/app/user/applyWithdraw", this::applyWithdraw);
        s.b("POST", "/talnomex/app/user/withdrawDetail", this::payoutRecords);
        s.b("POST", "/talnomex/app/order/income/list", this::income);
        s.b("POST", "/talnomex/app/order/incomeSt", this::incomeStatistics);
    }

    private int uid(StubServer.Req r) {
        return r.user().get("id").getAsInt();
    }

    private List<JsonObject> mine(int uid, String status) {
        return st().where("vOrders", o -> i(o, "userId") == uid && status.equals(str(o, "acceptStatus")));
    }

    /** The user's order by acceptId, optionally required to be in one status. */
    private JsonObject order(StubServer.Req r, String acceptId, String status) {
        int uid = uid(r);
        JsonObject o = acceptId == null ? null
                : st().find("vOrders", x -> i(x, "userId") == uid && str(x, "acceptId").equals(acceptId));
        if (o == null) throw new StubServer.Fail(400, "运单不存在");
        if (status != null && !status.equals(str(o, "acceptStatus"))) throw new StubServer.Fail(400, "运单状态已变更，请刷新后重试");
        return o;
    }

    private JsonObject byOrderNo(StubServer.Req r) {
        int uid = uid(r);
        String no = r.q("orderNo");
        JsonObject o = no == null ? null : st().find("vOrders", x -> i(x, "userId") == uid && str(x, "orderNo").equals(no));
        if (o == null) throw new StubServer.Fail(400, "运单不存在");
        return o;
    }

    /** Every string value of a request body (the filter beans' keys are not known, their values are). */
    private static List<String> values(JsonObject b) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) out.add(e.getValue().getAsString());
        }
        return out;
    }

    private static long days(long ms) {
        return (System.currentTimeMillis() - ms) / 86_400_000L;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- pallets ----

    private static boolean filter(String value, String wanted) {
        return wanted == null || wanted.equals("-1") || value.contains(wanted);
    }

    private Object pallets(StubServer.Req r, int type) {
        r.user();
        JsonObject f = r.json();
        String addr = opt(f, "addr"), des = opt(f, "desAddr"), len = opt(f, "truckLength"), truck = opt(f, "truckType");
        List<JsonObject> all = st().where("vPallets", p -> i(p, "palletType") == type && i(p, "publishStatus") == 1
                && (type == 0 || i(p, "surplusNum") > 0)
                && filter(str(p, "addr"), addr) && filter(str(p, "desAddr"), des)
                && (len == null || len.equals("-1") || len.equals(str(p, "truckLength")))
                && (truck == null || truck.equals("-1") || truck.equals(str(p, "truckType"))));
        all.sort(Comparator.comparingLong((JsonObject p) -> p.get("createDate").getAsLong()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject p : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            JsonObject item = p.deepCopy();
            item.addProperty("createDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.get("createDate").getAsLong())));
            list.add(item);
        }
        return obj("list", list);
    }

    private JsonObject palletOf(JsonObject body) {
        for (String v : values(body)) {
            JsonObject p = st().find("vPallets", x -> v.equals(str(x, "palletId")) || v.equals(str(x, "grapId")) || v.equals(str(x, "palletNo")));
            if (p != null) return p;
        }
        throw new StubServer.Fail(400, "货源不存在");
    }

    private Object call(StubServer.Req r) {
        int uid = uid(r);
        JsonObject p = palletOf(r.json());
        st().insert("vCalls", obj("id", st().nextId("vCalls"), "userId", uid, "palletId", str(p, "palletId"), "callTime", now()));
        return StubServer.msg("已记录通话", str(p, "callPhone"));
    }

    private Object callList(StubServer.Req r) {
        int uid = uid(r);
        List<JsonObject> all = st().where("vCalls", c -> i(c, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject c) -> str(c, "callTime")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject c : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            JsonObject p = st().find("vPallets", x -> str(x, "palletId").equals(str(c, "palletId")));
            if (p == null) continue;
            list.add(obj("id", i(c, "id"), "palletId", str(p, "palletId"), "palletNo", str(p, "palletNo"),
                    "commodityName", str(p, "commodityName"), "addr", str(p, "addr"), "desAddr", str(p, "desAddr"),
                    "callPhone", str(p, "callPhone"), "callTime", str(c, "callTime")));
        }
        return list;
    }

    private Object grab(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        String id = r.q("palletId");
        JsonObject p = id == null ? null : st().find("vPallets", x -> id.equals(str(x, "palletId")) || id.equals(str(x, "grapId")));
        if (p == null || i(p, "palletType") != 1) throw new StubServer.Fail(1, "货源不存在");
        if (i(u, "personVerificationStatus") != 3) throw new StubServer.Fail(1, "请先完成实名认证");
        if (b(u, "ownerVerifyStatus")) throw new StubServer.Fail(1, "请先签署车主声明");
        if (st().find("vOrders", o -> i(o, "userId") == uid && str(o, "palletNo").equals(str(p, "palletNo"))
                && !"-1".equals(str(o, "acceptStatus"))) != null) {
            throw new StubServer.Fail(101, "您已抢到该货源，请到订单列表查看");
        }
        if (i(p, "surplusNum") <= 0) throw new StubServer.Fail(1, "手慢了，货源已被抢完");
        p.addProperty("surplusNum", i(p, "surplusNum") - 1);
        p.addProperty("grabNum", i(p, "grabNum") + 1);
        int n = st().nextId("vOrders");
        double total = d(p, "unitprice") * d(p, "totalWeight");
        JsonObject load = obj("id", "L0", "title", "装货地", "time", "", "timeTitle", "装货时间", "detail", str(p, "addr"),
                "remark", "", "fullAddr", "", "latitude", null, "longitude", null, "contractPerson", "", "mobile", str(p, "callPhone"));
        JsonObject recv = obj("id", "R0", "title", "收货地", "time", "", "timeTitle", "收货时间", "detail", str(p, "desAddr"),
                "remark", "", "fullAddr", "", "latitude", null, "longitude", null, "contractPerson", "", "mobile", "");
        List<Object> fees = new ArrayList<>();
        fees.add(obj("feeName", "运费", "amount", money(total)));
        st().insert("vOrders", obj("id", n, "acceptId", String.format("A%04d", n + 100), "orderNo", String.format("VD2025%04d", n + 100),
                "palletNo", str(p, "palletNo"), "driverId", String.valueOf(uid), "userId", uid, "acceptStatus", "0", "type", 0,
                "sendType", "", "orderSource", 1, "isGrab", 1, "status", 0, "commodityName", str(p, "commodityName"),
                "loadDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(p.get("loadDate").getAsLong())),
                "orderDate", System.currentTimeMillis(), "clearingForm", str(p, "clearingForm"), "totalWeight", str(p, "totalWeight"),
                "totalBulk", "", "unitprice", str(p, "unitprice"), "totalOut", money(total), "remark", str(p, "remark"),
                "billStatus", 0, "trackId", String.format("T%04d", n + 100), "loadAddrBos", tree(List.of(load)),
                "receiveAddrBos", tree(List.of(recv)), "track", new JsonObject(), "contractSigned", false, "paid", 0,
                "receiptStatus", "0", "finishedAt", "", "fees", fees, "grabLocation", obj("lx", r.q("lx"), "ly", r.q("ly"))));
        return StubServer.msg("抢单成功", "抢单成功");
    }

    private Object cancelGrab(StubServer.Req r) {
        JsonObject o = order(r, r.q("acceptId"), "0");
        if (i(o, "orderSource") != 1) throw new StubServer.Fail(400, "该运单不是抢单");
        o.addProperty("acceptStatus", "-1");
        JsonObject p = st().find("vPallets", x -> str(x, "palletNo").equals(str(o, "palletNo")));
        if (p != null) {
            p.addProperty("surplusNum", i(p, "surplusNum") + 1);
            p.addProperty("grabNum", Math.max(0, i(p, "grabNum") - 1));
        }
        return StubServer.msg("已取消抢单", null);
    }

    // ---- orders ----

    private JsonObject orderItem(JsonObject o) {
        JsonObject item = obj("isExpanded", false, "type", i(o, "type"), "orderNo", str(o, "orderNo"),
                "clearingForm", str(o, "clearingForm"), "status", i(o, "type"), "driverId", str(o, "driverId"),
                "acceptId", str(o, "acceptId"), "acceptStatus", str(o, "acceptStatus"), "orderDate", str(o, "orderDate"),
                "orderDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("orderDate").getAsLong())),
                "commodityName", str(o, "commodityName"), "loadDate", str(o, "loadDate"), "orderSource", i(o, "orderSource"),
                "palletNo", str(o, "palletNo"), "sendType", str(o, "sendType"), "isGrab", i(o, "isGrab"), "remark", str(o, "remark"),
                "billStatus", i(o, "billStatus"), "receiveAddrBos", o.get("receiveAddrBos"), "loadAddrBos", o.get("loadAddrBos"),
                "trackId", str(o, "trackId"));
        copy(o, item, "totalWeight", "unitprice", "totalOut");
        return item;
    }

    private Object orders(StubServer.Req r) {
        int uid = uid(r);
        List<String> v = values(r.json());
        boolean departed = v.contains("3");
        List<JsonObject> all = st().where("vOrders", o -> i(o, "userId") == uid && (departed
                ? "3".equals(str(o, "acceptStatus")) : "0".equals(str(o, "acceptStatus")) || "1".equals(str(o, "acceptStatus"))));
        String by = r.q("orderBy");
        Comparator<JsonObject> cmp = "loadDate".equals(by) ? Comparator.comparing((JsonObject o) -> str(o, "loadDate"))
                : "totalOut".equals(by) ? Comparator.comparingDouble((JsonObject o) -> d(o, "totalOut"))
                : Comparator.comparingLong((JsonObject o) -> o.get("orderDate").getAsLong());
        all.sort(cmp.reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) list.add(orderItem(o));
        return obj("list", list);
    }

    /** 0 land, 1 port of shipment, 2 destination port (as DepartTypeUtil). */
    static int departType(JsonObject o) {
        if (i(o, "type") == 0) return 0;
        return "1".equals(str(o, "sendType")) ? 2 : 1;
    }

    private static String[] steps(JsonObject o) {
        switch (departType(o)) {
            case 0:
                return new String[]{"load", "contract", "receipt", "exception"};
            case 1:
                return new String[]{"enter", "extract", "receipt", "load", "exception"};
            default:
                return new String[]{"extract", "receipt", "unboxing", "exception"};
        }
    }

    /** Whether a step of the trip is done, read from what the driver uploaded. */
    private static boolean stepDone(JsonObject o, String step) {
        JsonObject t = o.getAsJsonObject("track");
        switch (step) {
            case "contract":
                return b(o, "contractSigned");
            case "load":
            case "unboxing": {
                String kind = step.equals("load") ? "load" : "unboxing";
                if (!t.has(kind)) return false;
                for (JsonElement e : t.getAsJsonArray(kind)) {
                    JsonObject row = e.getAsJsonObject();
                    if (d(row, "enterWeight") > 0 || (kind.equals("unboxing") && (opt(row, "afterLoadCommodityImg") != null
                            || opt(row, "afterLoadFormImg") != null || opt(row, "afterLoadTruckBodyImg") != null
                            || opt(row, "beforeLoadCommodityImg") != null))) return true;
                }
                return false;
            }
            case "receipt":
                return has(t, "receipt") && (d(t.getAsJsonObject("receipt"), "outWeight") > 0);
            case "exception":
                return has(t, "exception") && (opt(t.getAsJsonObject("exception"), "description") != null
                        || opt(t.getAsJsonObject("exception"), "img1") != null);
            case "enter":
                return has(t, "enter") && opt(t.getAsJsonObject("enter"), "tinsImg") != null;
            case "extract":
                return has(t, "extract") && (opt(t.getAsJsonObject("extract"), "extractBoxDoorImg") != null
                        || opt(t.getAsJsonObject("extract"), "extractTruckBodyImg") != null);
            default:
                return false;
        }
    }

    private Object detail(JsonObject o) {
        List<Object> steps = new ArrayList<>();
        for (String step : steps(o)) steps.add(obj("code", step, "status", stepDone(o, step)));
        JsonObject out = obj("orderNo", str(o, "orderNo"), "driverId", str(o, "driverId"), "acceptId", str(o, "acceptId"),
                "acceptStatus", str(o, "acceptStatus"), "status", i(o, "type"), "orderDate", o.get("orderDate").getAsLong(),
                "type", i(o, "type"), "billStatus", i(o, "billStatus"), "orderSource", i(o, "orderSource"),
                "isGrab", i(o, "isGrab"), "trackStepBos", steps, "receiveAddrBos", o.get("receiveAddrBos"),
                "loadAddrBos", o.get("loadAddrBos"));
        copy(o, out, "contSize", "contType", "closingTime", "extractNo", "returnYard", "boxNo", "palletNo", "shipName",
                "voyageNo", "containerYard", "enterPort", "totalOut", "totalBulk", "unitprice", "receiveDate", "remark",
                "commodityName", "loadDate", "trackId", "clearingForm", "totalWeight", "banNo");
        return out;
    }

    private Object finish(StubServer.Req r) {
        JsonObject o = order(r, r.q("acceptId"), "3");
        List<String> missing = new ArrayList<>();
        String[] names = {"load", "装货", "unboxing", "拆箱", "receipt", "回单"};
        for (int k = 0; k < names.length; k += 2) {
            boolean needed = names[k].equals("receipt") || (names[k].equals("load") ? departType(o) != 2 : departType(o) == 2);
            if (needed && !stepDone(o, names[k])) missing.add(names[k + 1]);
        }
        if (!missing.isEmpty()) throw new StubServer.Fail(400, "请先上传" + String.join("、", missing) + "信息");
        o.addProperty("acceptStatus", "4");
        o.addProperty("finishedAt", now());
        return StubServer.msg("运单已完成", "运单已完成");
    }

    private Object fees(StubServer.Req r) {
        int uid = uid(r);
        List<String> v = values(r.json());
        JsonObject o = st().find("vOrders", x -> i(x, "userId") == uid && (v.contains(str(x, "palletNo")) || v.contains(str(x, "orderNo"))));
        return o == null ? new JsonArray() : o.get("fees");
    }

    // ---- track steps ----

    /** The order a photo request is about: any body value naming its trackId (or acceptId/orderNo). */
    private JsonObject trackOrder(StubServer.Req r, JsonObject body) {
        int uid = uid(r);
        List<String> v = values(body);
        JsonObject o = st().find("vOrders", x -> i(x, "userId") == uid
                && (v.contains(str(x, "trackId")) || v.contains(str(x, "acceptId")) || v.contains(str(x, "orderNo"))));
        if (o == null) throw new StubServer.Fail(400, "运单不存在");
        return o;
    }

    /** Sea orders at the destination keep their unpacking photos in the "load" calls with type "1". */
    private static String kind(StubServer.Req r, JsonObject body, String kind) {
        return kind.equals("load") && "sea".equals(r.var("type")) && "1".equals(str(body, "type")) ? "unboxing" : kind;
    }

    private JsonArray defaultRows(JsonObject o, String kind, String type) {
        JsonArray addrs = o.getAsJsonArray(kind.equals("load") ? "loadAddrBos" : "receiveAddrBos");
        JsonArray rows = new JsonArray();
        for (int k = 0; k < addrs.size(); k++) {
            JsonObject a = addrs.get(k).getAsJsonObject();
            JsonObject row = obj("id", str(o, "trackId") + "-" + kind.charAt(0) + k, "trackId", str(o, "trackId"), "type", type,
                    "shippingNoteNumber", str(o, "orderNo"), "locationStatus", 0, "startCountrySubdivisionCode", "",
                    "endCountrySubdivisionCode", "");
            row.addProperty(kind.equals("unload") ? "unloadAddr" : "loadAddr", full(a));
            rows.add(row);
        }
        return rows;
    }

    private Object rows(StubServer.Req r, String kind) {
        JsonObject b = r.json();
        JsonObject o = trackOrder(r, b);
        String k = kind(r, b, kind);
        JsonObject t = o.getAsJsonObject("track");
        return t.has(k) ? t.get(k) : defaultRows(o, k, str(b, "type"));
    }

    private JsonObject writable(StubServer.Req r, JsonObject b) {
        JsonObject o = trackOrder(r, b);
        if (!"3".equals(str(o, "acceptStatus"))) throw new StubServer.Fail(400, "运单不在运输中，不能上传");
        return o;
    }

    private Object saveRows(StubServer.Req r, String kind, String weightKey) {
        JsonObject b = r.json();
        JsonObject o = writable(r, b);
        String w = opt(b, weightKey);
        if (w != null) {
            try {
                if (Double.parseDouble(w) < 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(400, "吨位格式错误");
            }
        }
        String k = kind(r, b, kind);
        JsonObject t = o.getAsJsonObject("track");
        if (!t.has(k)) t.add(k, defaultRows(o, k, str(b, "type")));
        JsonArray rows = t.getAsJsonArray(k);
        JsonObject row = null;
        for (JsonElement e : rows) if (str(e.getAsJsonObject(), "id").equals(str(b, "id"))) row = e.getAsJsonObject();
        if (row == null) {
            row = new JsonObject();
            rows.add(row);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) row.add(e.getKey(), e.getValue());
        if (!row.has("id")) row.addProperty("id", str(o, "trackId") + "-" + kind.charAt(0) + (rows.size() - 1));
        row.addProperty(kind.equals("load") ? "loadTime" : "unloadTime", now());
        return StubServer.msg("上传成功", "上传成功");
    }

    private Object one(StubServer.Req r, String kind) {
        JsonObject b = r.json();
        JsonObject o = trackOrder(r, b);
        JsonObject t = o.getAsJsonObject("track");
        if (t.has(kind)) return t.get(kind);
        JsonObject bean = obj("id", str(o, "trackId") + "-" + kind, "trackId", str(o, "trackId"), "type", str(b, "type"),
                "shippingNoteNumber", str(o, "orderNo"));
        switch (kind) {
            case "receipt":
                bean.addProperty("locationStatus", 0);
                bean.addProperty("unloadAddr", full(o.getAsJsonArray("receiveAddrBos").get(0).getAsJsonObject()));
                for (String f : new String[]{"img1", "img2", "img3", "outWeight"}) bean.addProperty(f, "");
                break;
            case "exception":
                for (String f : new String[]{"img1", "img2", "img3", "description"}) bean.addProperty(f, "");
                break;
            case "enter":
                bean.addProperty("enterPort", str(o, "enterPort"));
                bean.addProperty("tinsImg", "");
                bean.addProperty("boxDoorImg", "");
                break;
            default:
                bean.addProperty("containerYard", str(o, "containerYard"));
                for (String f : new String[]{"extractBoxDoorImg", "extractEmptyBoxImg", "extractTruckBodyImg"}) bean.addProperty(f, "");
        }
        return bean;
    }

    private Object saveOne(StubServer.Req r, String kind) {
        JsonObject b = r.json();
        JsonObject o = writable(r, b);
        if (kind.equals("receipt") && opt(b, "outWeight") != null) {
            try {
                Double.parseDouble(str(b, "outWeight"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(400, "吨位格式错误");
            }
        }
        JsonObject t = o.getAsJsonObject("track");
        JsonObject bean = t.has(kind) ? t.getAsJsonObject(kind) : (JsonObject) one(r, kind);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) bean.add(e.getKey(), e.getValue());
        if (kind.equals("receipt")) bean.addProperty("receiptUploadTime", now());
        t.add(kind, bean);
        return StubServer.msg("上传成功", "上传成功");
    }

    private Object bankCheck(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = byOrderNo(r);
        if (b(o, "contractSigned")) return obj("state", 2, "msg", "合同已签署");
        if (str(u, "bankCard").isEmpty()) return obj("state", 1, "msg", "请先绑定银行卡后再签署合同");
        return obj("state", 3, "msg", "银行卡校验通过");
    }

    private Object sendReceipt(StubServer.Req r) {
        JsonObject b = r.json();
        int uid = uid(r);
        String no = opt(b, "orderNo");
        JsonObject o = no == null ? null : st().find("vOrders", x -> i(x, "userId") == uid && str(x, "orderNo").equals(no));
        if (o == null) throw new StubServer.Fail(400, "运单不存在");
        if (!"4".equals(str(o, "acceptStatus"))) throw new StubServer.Fail(400, "运单完成后才能寄回单");
        if (opt(b, "expressName") == null) throw new StubServer.Fail(400, "请选择快递公司");
        if (opt(b, "expressNo") == null) throw new StubServer.Fail(400, "请填写快递单号");
        copy(b, o, "expressName", "expressNo");
        o.addProperty("expressImg", str(b, "expressImg"));
        o.addProperty("receiptStatus", "1");
        o.addProperty("receiptSentAt", now());
        return StubServer.msg("回单已寄出", "回单已寄出");
    }

    private Object records(StubServer.Req r) {
        int uid = uid(r);
        int terms = r.qInt("terms", -1);
        long maxDays = terms == 0 ? 7 : terms == 1 ? 90 : Long.MAX_VALUE;
        JsonObject body = r.json();
        String receipt = opt(body, "receiptStatus");
        List<JsonObject> all = st().where("vOrders", o -> i(o, "userId") == uid
                && ("3".equals(str(o, "acceptStatus")) || "4".equals(str(o, "acceptStatus")))
                && days(o.get("orderDate").getAsLong()) <= maxDays
                && (receipt == null || receipt.equals(str(o, "receiptStatus"))));
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get("orderDate").getAsLong()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            JsonObject e = st().find("evaluations", x -> str(x, "orderNo").equals(str(o, "orderNo")));
            JsonObject item = obj("isExpanded", true, "type", i(o, "type"), "status", i(o, "type"), "orderNo", str(o, "orderNo"),
                    "orderSource", i(o, "orderSource"), "isGrab", i(o, "isGrab"), "acceptId", str(o, "acceptId"),
                    "acceptStatus", str(o, "acceptStatus"), "billStatus", i(o, "billStatus"),
                    "receiveAddrBos", o.get("receiveAddrBos"), "loadAddrBos", o.get("loadAddrBos"),
                    "totalOutStatus", d(o, "paid") >= d(o, "totalOut") ? "1" : "0", "prepayStatus", "0",
                    "receiptStatus", str(o, "receiptStatus"),
                    "receiptAddress", full(o.getAsJsonArray("loadAddrBos").get(0).getAsJsonObject()),
                    "grade", e == null ? "" : str(e, "grade"), "content", e == null ? "" : str(e, "content"),
                    "sendTime", has(o, "departedAt") ? str(o, "departedAt") : str(o, "loadDate"));
            copy(o, item, "receiveDate", "loadDate", "contSize", "contType", "commodityName", "totalWeight", "containerYard",
                    "palletNo", "enterPort", "totalOut", "unitprice", "driverId", "remark", "expressNo", "expressImg",
                    "expressName", "sendType");
            list.add(item);
        }
        return obj("list", list);
    }

    private Object evaluate(StubServer.Req r) {
        int uid = uid(r);
        String no = r.q("orderId"), content = r.q("content");
        JsonObject o = no == null ? null : st().find("vOrders", x -> i(x, "userId") == uid && str(x, "orderNo").equals(no));
        if (o == null) throw new StubServer.Fail(400, "运单不存在");
        if (!"4".equals(str(o, "acceptStatus"))) throw new StubServer.Fail(400, "运单完成后才能评价");
        if (st().find("evaluations", x -> str(x, "orderNo").equals(no)) != null) throw new StubServer.Fail(400, "该运单已评价");
        int grade = r.qInt("grade", 0);
        if (grade < 1 || grade > 5) throw new StubServer.Fail(400, "请选择评分");
        st().insert("evaluations", obj("orderNo", no, "userId", uid, "grade", grade, "content", content == null ? "" : content,
                "createDate", now()));
        return StubServer.msg("评价成功", null);
    }

    // ---- money ----

    private static double unpaid(JsonObject o) {
        return Math.max(0, d(o, "totalOut") - d(o, "paid"));
    }

    static double balance(State st, int uid) {
        double sum = 0;
        for (JsonObject o : st.where("vOrders", o -> i(o, "userId") == uid && "4".equals(str(o, "acceptStatus")))) sum += unpaid(o);
        return Math.round(sum * 100) / 100.0;
    }

    private List<JsonObject> finished(int uid) {
        List<JsonObject> all = st().where("vOrders", o -> i(o, "userId") == uid && "4".equals(str(o, "acceptStatus")));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "finishedAt")).reversed());
        return all;
    }

    /** Withdraw lists are paged from 0. */
    private static <T> List<T> page0(List<T> all, StubServer.Req r) {
        return page(all, r.qInt("pageNo", 0) + 1, r.qInt("pageSize", 20));
    }

    private Object withdrawItems(StubServer.Req r, boolean done) {
        JsonObject u = r.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : finished(u.get("id").getAsInt())) if ((unpaid(o) == 0) == done) all.add(o);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page0(all, r)) {
            String status = unpaid(o) == 0 ? "已提现" : d(o, "paid") > 0 ? "部分提现" : "待提现";
            list.add(obj("commodityName", str(o, "commodityName"),
                    "loadAddress", full(o.getAsJsonArray("loadAddrBos").get(0).getAsJsonObject()),
                    "orderNo", str(o, "orderNo"), "paymoney", money(done ? d(o, "totalOut") : unpaid(o)),
                    "receiveAddress", full(o.getAsJsonArray("receiveAddrBos").get(0).getAsJsonObject()),
                    "settlementStatus", status, "totalWeight", str(o, "totalWeight"), "unitprice", str(o, "unitprice"),
                    "unloadTime", str(o, "finishedAt"), "bankName", str(u, "bankName"), "bankAccount", str(u, "bankCard")));
        }
        return obj("list", list);
    }

    private JsonObject payout(JsonObject u, String orderNo, double amount) {
        if (str(u, "bankCard").isEmpty()) throw new StubServer.Fail(400, "请先绑定银行卡");
        return st().insert("payouts", obj("id", st().nextId("payouts"), "userId", u.get("id").getAsInt(), "orderNo", orderNo,
                "amount", amount, "eventTime", now(), "status", 2, "commission", "0"));
    }

    private Object withdrawOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = byOrderNo(r);
        if (!"4".equals(str(o, "acceptStatus")) || unpaid(o) <= 0) throw new StubServer.Fail(400, "该运单无可提现金额");
        double amount = unpaid(o);
        payout(u, str(o, "orderNo"), amount);
        o.addProperty("paid", d(o, "totalOut"));
        return StubServer.msg("提现成功", obj("orderNo", str(o, "orderNo"), "amount", money(amount)));
    }

    private Object withdrawalDetail(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = byOrderNo(r);
        JsonObject last = null;
        for (JsonObject p : st().where("payouts", p -> str(p, "orderNo").equals(str(o, "orderNo")))) last = p;
        if (last == null) throw new StubServer.Fail(400, "暂无提现记录");
        String time = str(last, "eventTime");
        String next = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis(time) + 86_400_000L));
        return obj("amount", money(d(last, "amount")), "bankAccount", str(u, "bankCard"), "bankName", str(u, "bankName"),
                "eventTime", time, "expectTime", next, "finishedTime", i(last, "status") == 2 ? time : "",
                "arrivalAmount", money(d(last, "amount") - d(last, "commission")));
    }

    private Object applyWithdraw(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        double amount;
        try {
            amount = Double.parseDouble(r.q("amount") == null ? "0" : r.q("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new StubServer.Fail(400, "请输入正确的提现金额");
        if (amount > balance(st(), uid) + 1e-6) throw new StubServer.Fail(400, "提现金额不能大于可提现金额");
        payout(u, "", amount);
        // paid out oldest orders first
        List<JsonObject> all = finished(uid);
        double rest = amount;
        for (int k = all.size() - 1; k >= 0 && rest > 1e-6; k--) {
            JsonObject o = all.get(k);
            double take = Math.min(rest, unpaid(o));
            o.addProperty("paid", Math.round((d(o, "paid") + take) * 100) / 100.0);
            rest -= take;
        }
        return StubServer.msg("提现申请已提交", null);
    }

    private Object payoutRecords(StubServer.Req r) {
        int uid = uid(r);
        List<JsonObject> all = st().where("payouts", p -> i(p, "userId") == uid);
        all.sort(Comparator.comparingInt((JsonObject p) -> i(p, "id")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject p : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            list.add(obj("amount", money(d(p, "amount")), "commission", str(p, "commission"), "eventTime", millis(str(p, "eventTime")),
                    "status", i(p, "status")));
        }
        return obj("list", list);
    }

    private Object moneyDetail(StubServer.Req r) {
        int uid = uid(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : finished(uid)) rows.add(obj("account", money(d(o, "totalOut")), "accountType", "运费收入", "accountDate", str(o, "finishedAt")));
        for (JsonObject p : st().where("payouts", p -> i(p, "userId") == uid)) {
            rows.add(obj("account", money(d(p, "amount")), "accountType", "完成提现", "accountDate", str(p, "eventTime")));
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "accountDate")).reversed());
        return obj("list", page0(rows, r));
    }

    private static long cycleDays(int terms) {
        switch (terms) {
            case 0:
                return 7;
            case 1:
                return 30;
            case 2:
                return 90;
            default:
                return 365;
        }
    }

    private Object income(StubServer.Req r) {
        int uid = uid(r);
        long max = cycleDays(r.qInt("terms", 3));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : finished(uid)) if (days(millis(str(o, "finishedAt"))) <= max) all.add(o);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            JsonObject last = null;
            for (JsonObject p : st().where("payouts", p -> str(p, "orderNo").equals(str(o, "orderNo")))) last = p;
            list.add(obj("orderNo", str(o, "orderNo"), "commodityName", str(o, "commodityName"), "payAmount", money(d(o, "paid")),
                    "payDate", last == null ? "" : str(last, "eventTime"), "prepayAmount", "0.00", "prepayDate", "",
                    "remark", str(o, "remark"), "sendTime", has(o, "departedAt") ? str(o, "departedAt") : str(o, "loadDate"),
                    "sendType", str(o, "sendType"), "totalOut", str(o, "totalOut"), "type", i(o, "type")));
        }
        return obj("list", list);
    }

    private Object incomeStatistics(StubServer.Req r) {
        int uid = uid(r);
        String[] names = {"week", "month", "season", "year"};
        JsonObject out = new JsonObject();
        for (int k = 0; k < 4; k++) {
            long max = cycleDays(k);
            int n = 0;
            double sum = 0;
            for (JsonObject o : finished(uid)) {
                if (days(millis(str(o, "finishedAt"))) <= max) {
                    n++;
                    sum += d(o, "totalOut");
                }
            }
            out.addProperty(names[k] + "Num", n);
            out.addProperty(names[k] + "Amount", money(sum));
        }
        return out;
    }
}
