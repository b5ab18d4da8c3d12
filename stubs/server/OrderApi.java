/*
 * Stand-in for the app's backend, generation A (com.talnomex, ApiService.kt): goods and orders –
 * pallets (find goods, details, contacting the owner, contact records), dispatch QR codes, taking
 * an order (addOrder → confirmOrderReceiving → confirm), the running order, loading/unloading
 * weigh slips, completion, evaluation, abnormal feedback, and withdrawals of the freight.
 *
 * Order detailState: 1 to accept, 2 accepted (upload loading slip), 3 loaded (upload unloading
 * slip), 5 unloaded (confirm), 7 completed; 0 refused. withdrawStatus of a completed order: 1 can
 * withdraw, 2 withdrawing, 3 withdrawn, 4 failed.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.State.*;

class OrderApi {

    private final StubServer s;

    OrderApi(StubServer s) {
        this.s = s;
    }

    private State st() {
        return s.state;
    }

    void register() {
        s.a("GET", "/order/app/driver/pallet", this::palletList);
        s.a("POST", "/order/app/driver/pallet", this::callOwner);
        s.a("GET", "/order/app/driver/pallet/linkRecord", this::linkRecords);
        s.a("DELETE", "/order/app/driver/pallet/linkRecord", this::deleteLinkRecord);
        s.a("GET", "/order/app/driver/pallet/{id}", this::palletDetail);
        s.a("GET", "/order/app/driver/order/scanning", this::scanning);
        s.a("GET", "/order/app/driver/order/viewDetails", this::viewDetails);
        s.a("POST", "/order/app/driver/order/addOrder", this::addOrder);
        s.a("GET", "/order/app/driver/order/chooseCar", this::chooseCar);
        s.a("GET", "/order/app/driver/order/receivedOrder", this::receivedOrders);
        s.a("GET", "/order/app/driver/order/executoryOrderSanning", this::executoryOrder);
        s.a("POST", "/order/app/driver/order/confirmOrderReceiving", this::confirmOrderReceiving);
        s.a("POST", "/order/app/driver/order/immediatelyChange", this::immediatelyChange);
        s.a("POST", "/order/app/driver/order/confirm", this::confirm);
        s.a("POST", "/order/app/driver/order/refuseOrderReceiving", this::refuse);
        s.a("POST", "/order/app/driver/order/signAffContract", r -> {
            JsonObject u = r.user();
            own(r, u);
            return new UserApi(s).signUrl(2, u);
        });
        s.a("POST", "/order/app/driver/order/signContract", r -> {
            JsonObject o = own(r, r.user());
            return obj("url", st().url + "/sign/contract/" + i(o, "id"));
        });
        s.raw("GET", "/sign/contract/{orderId}", this::signContractPage);
        s.a("GET", "/order/app/driver/order/contactPlatform/{id}", r -> {
            ownById(r.user(), r.varInt("id"));
            return str(st().settings(), "platformTel");
        });
        s.a("GET", "/order/app/driver/order/contactOwner/{id}", r -> str(pallet(ownById(r.user(), r.varInt("id"))), "tel"));
        s.a("GET", "/order/app/driver/order/orderDetail/{id}", r -> {
            JsonObject u = r.user();
            return orderDetail(u, ownById(u, r.varInt("id")));
        });
        s.a("GET", "/order/app/driver/order/freightComponent/{id}", r -> freight(ownById(r.user(), r.varInt("id"))));
        s.a("POST", "/order/app/driver/order/uploadLoadingUnloadingImg", this::uploadSlip);
        s.a("GET", "/order/app/driver/order/viewLoadingUnloadingImg", this::viewSlip);
        s.a("GET", "/order/app/driver/order/isShow", this::isShow);
        s.a("POST", "/order/app/driver/order/confirmBill", this::confirmBill);
        s.a("GET", "/order/app/driver/order/completedOrder", this::completedOrders);
        s.a("POST", "/order/app/driver/order/abnormalFeedback", this::abnormalFeedback);
        s.a("POST", "/order/app/driver/order/serviceEvaluation", this::evaluate);
        s.a("GET", "/order/app/driver/withdraw/withdrawList", this::withdrawList);
        s.a("GET", "/order/app/driver/withdraw/withdrawRecordList", this::withdrawRecords);
        s.a("GET", "/order/app/driver/withdraw/withdrawDetail/{id}", this::withdrawDetail);
        s.a("POST", "/order/app/driver/withdraw", this::withdraw);
        s.a("POST", "/order/app/driver/withdraw/againWithdraw", this::againWithdraw);
    }

    // ---- shared order facts ----

    static boolean active(JsonObject o) {
        int st = i(o, "detailState");
        return st >= 1 && st <= 6;
    }

    /** Freight of an order: unit price times the settled (else loaded, else planned) weight. */
    static double amount(JsonObject o) {
        double w = has(o, "settlementWeight") ? d(o, "settlementWeight") : d(o, "weight");
        if ("元/车".equals(str(o, "freightUnitName"))) return d(o, "freight");
        return Math.round(d(o, "freight") * w * 100) / 100.0;
    }

    /** What the user can withdraw: the rest of every completed order not yet paid out. */
    static double balance(State st, int uid) {
        double sum = 0;
        for (JsonObject o : st.where("orders", o -> i(o, "userId") == uid)) {
            int w = i(o, "withdrawStatus");
            if (w == 1 || w == 4) sum += d(o, "residualAmount");
        }
        return Math.round(sum * 100) / 100.0;
    }

    JsonObject pallet(JsonObject order) {
        JsonObject p = st().byId("pallets", i(order, "palletId"));
        return p == null ? new JsonObject() : p;
    }

    static String addr(JsonObject p, String prefix) {
        return str(p, prefix + "Province") + str(p, prefix + "City") + str(p, prefix + "District") + str(p, prefix + "Detail");
    }

    /** Road distance estimate between loading and unloading point. */
    static int routeKm(JsonObject p) {
        double km = State.km(str(p, "loadLatitude"), str(p, "loadLongitude"), str(p, "unloadLatitude"), str(p, "unloadLongitude"));
        return (int) Math.round(km * 1.25);
    }

    private JsonObject ownById(JsonObject u, int id) {
        JsonObject o = st().byId("orders", id);
        if (o == null || i(o, "userId") != u.get("id").getAsInt()) throw new StubServer.Fail(400, "运单不存在");
        return o;
    }

    /** The order named by an IdBean body. */
    private JsonObject own(StubServer.Req r, JsonObject u) {
        return ownById(u, i(r.json(), "id"));
    }

    private int windowType(JsonObject o) {
        if (i(o, "loadFlag") == 1) return 1;
        if (i(o, "contractFlag") == 1) return 2;
        if (i(o, "unloadFlag") == 1) return 3;
        if (i(o, "unloadFlag") == 2) return 4;
        return 0;
    }

    private boolean hasAbnormal(int uid) {
        return st().find("orders", o -> i(o, "userId") == uid && i(o, "abnormalOrderFlag") == 1) != null;
    }

    private static String num(double v) {
        Number n = clean(v);
        return n.toString();
    }

    // ---- pallets ----

    private static boolean matches(JsonObject p, String prefix, String name) {
        if (name == null) return true;
        return name.equals(str(p, prefix + "Province")) || name.equals(str(p, prefix + "City"))
                || name.equals(str(p, prefix + "District")) || addr(p, prefix).contains(name);
    }

    private boolean contacted(int uid, int palletId) {
        return st().find("linkRecords", l -> i(l, "userId") == uid && i(l, "palletId") == palletId && i(l, "status") != 3) != null;
    }

    private JsonObject palletItem(JsonObject p, int uid) {
        double total = i(p, "unitType") == 1 ? d(p, "unitPrice") * d(p, "weight") : d(p, "unitPrice");
        return obj("contactOwner", contacted(uid, i(p, "id")), "expirationDate", str(p, "expirationDate"),
                "goodsName", str(p, "goodsName"), "id", i(p, "id"), "kilometre", routeKm(p),
                "loadCity", str(p, "loadCity"), "loadDate", str(p, "loadDate"), "loadProvince", str(p, "loadProvince"),
                "remainingTruckNum", i(p, "remainingTruckNum"), "tel", str(p, "tel"), "totalPrice", total,
                "unitPrice", d(p, "unitPrice"), "unitType", i(p, "unitType"), "unitTypeName", str(p, "unitTypeName"),
                "unloadCity", str(p, "unloadCity"), "unloadProvince", str(p, "unloadProvince"), "weight", d(p, "weight"));
    }

    private Object palletList(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        String load = r.q("loadAddress"), unload = r.q("unloadAddress"), lat = r.q("lat"), lng = r.q("lng");
        List<JsonObject> open = st().where("pallets", p -> i(p, "remainingTruckNum") > 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : open) if (matches(p, "load", load) && matches(p, "unload", unload)) all.add(p);
        if (lat != null && lng != null) {
            // nearest loading point first
            all.sort(Comparator.comparingDouble(p -> State.km(lat, lng, str(p, "loadLatitude"), str(p, "loadLongitude"))));
        } else {
            all.sort(Comparator.comparing((JsonObject p) -> str(p, "created")).reversed());
        }
        String today = now().substring(0, 10);
        List<Object> list = new ArrayList<>();
        for (JsonObject p : page(all, pageNum, size)) list.add(palletItem(p, uid));
        return obj("notCertifiedNum", 0, "pageNum", pageNum, "pageSize", size,
                "todayNum", st().where("pallets", p -> str(p, "created").startsWith(today)).size(),
                "total", all.size(), "whole", open.size(), "list", list);
    }

    private Object palletDetail(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        JsonObject p = st().byId("pallets", r.varInt("id"));
        if (p == null) throw new StubServer.Fail(400, "货源不存在");
        JsonObject out = palletItem(p, uid);
        copy(p, out, "freightInfo", "loadDetail", "loadDistrict", "loadLatitude", "loadLongitude", "loadTel", "remark",
                "unloadDetail", "unloadDistrict", "unloadLatitude", "unloadLongitude", "unloadTel", "orderNo");
        out.addProperty("totalPrice", num(d(out, "totalPrice")));
        out.addProperty("unitPrice", num(d(p, "unitPrice")));
        return out;
    }

    private Object callOwner(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int id = i(r.json(), "id");
        JsonObject p = st().byId("pallets", id);
        if (p == null || i(p, "remainingTruckNum") <= 0) throw new StubServer.Fail(400, "货源不存在或已失效");
        if (!UserApi.verifiedPerson(u)) throw new StubServer.Fail(400, "请先认证，认证后再联系");
        if (b(u, "entrustStatus")) throw new StubServer.Fail(500, "请先签署平台代办委托服务协议");
        JsonObject link = st().find("linkRecords", l -> i(l, "userId") == uid && i(l, "palletId") == id);
        if (link == null) {
            st().insert("linkRecords", obj("id", st().nextId("linkRecords"), "userId", uid, "palletId", id,
                    "status", 1, "created", now()));
        } else {
            link.addProperty("status", 1);
            link.addProperty("created", now());
        }
        return StubServer.msg("已通知货主", null);
    }

    private Object linkRecords(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        int status = r.qInt("status", 1);
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("linkRecords", l -> i(l, "userId") == uid && i(l, "status") == status);
        all.sort(Comparator.comparing((JsonObject l) -> str(l, "created")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject l : page(all, pageNum, size)) {
            JsonObject p = st().byId("pallets", i(l, "palletId"));
            if (p == null) continue;
            JsonObject item = palletItem(p, uid);
            item.addProperty("contactOwner", status != 3);
            // a deal closed through the record opens the order instead of the pallet
            if (status == 2 && has(l, "orderId")) item.addProperty("id", i(l, "orderId"));
            list.add(item);
        }
        return obj("notCertifiedNum", 0, "pageNum", pageNum, "pageSize", size, "todayNum", 0,
                "total", all.size(), "whole", all.size(), "list", list);
    }

    private Object deleteLinkRecord(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        int id = i(r.json(), "id");
        boolean removed = st().table("linkRecords").removeIf(l -> i(l, "userId") == uid
                && (i(l, "palletId") == id || (has(l, "orderId") && i(l, "orderId") == id)));
        if (!removed) throw new StubServer.Fail(400, "记录不存在");
        return StubServer.msg("删除成功", null);
    }

    // ---- dispatch QR codes ----

    private JsonObject dispatchByCode(String code) {
        if (code == null || !code.startsWith("DCDH")) throw new StubServer.Fail(400, "无效的二维码");
        JsonObject d = st().find("dispatches", x -> code.equals(str(x, "code")));
        if (d == null) throw new StubServer.Fail(400, "派车单不存在");
        return d;
    }

    private Object scanning(StubServer.Req r) {
        r.user();
        JsonObject d = dispatchByCode(r.q("id"));
        JsonObject p = st().byId("pallets", i(d, "palletId"));
        if (i(p, "remainingTruckNum") <= 0) throw new StubServer.Fail(400, "该派车单车辆已满");
        double amount = d(d, "freight") * d(d, "weight");
        return obj("contactOwner", false, "expirationDate", str(p, "expirationDate"), "goodsName", str(p, "goodsName"),
                "id", i(d, "id"), "loadCity", str(p, "loadCity"), "loadDate", str(p, "loadDate"),
                "loadAddr", addr(p, "load"), "tel", str(p, "tel"), "totalPrice", money(amount),
                "unitPrice", num(d(d, "freight")), "unitTypeName", str(p, "unitTypeName"), "unloadCity", str(p, "unloadCity"),
                "unloadAddr", addr(p, "unload"), "weight", num(d(d, "weight")), "freight", num(d(d, "freight")),
                "freightUnitName", str(p, "unitTypeName"), "amount", money(amount), "plateNo", str(d, "plateNo"),
                "distance", String.valueOf(routeKm(p)), "orderNo", str(d, "code"));
    }

    private Object viewDetails(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        JsonObject d = dispatchByCode(r.q("id"));
        JsonObject p = st().byId("pallets", i(d, "palletId"));
        JsonObject mine = st().find("orders", o -> i(o, "userId") == uid && has(o, "dispatchId")
                && i(o, "dispatchId") == i(d, "id") && i(o, "detailState") != 0);
        double amount = d(d, "freight") * d(d, "weight");
        JsonObject out = obj("abnormalOrderFlag", "0", "amount", money(amount),
                "authStatus", UserApi.verifiedPerson(u) ? "0" : "1",
                "detailState", mine == null ? "1" : str(mine, "detailState"), "distance", String.valueOf(routeKm(p)),
                "evaluateFlag", "0", "freight", num(d(d, "freight")), "freightUnit", String.valueOf(i(p, "unitType")),
                "freightUnitName", str(p, "unitTypeName"), "goodsName", str(p, "goodsName"),
                "id", mine == null ? "" : str(mine, "id"), "informationFee", "0", "loadAddr", addr(p, "load"),
                "loadDate", str(p, "loadDate"), "moneyDeduction", "0", "orderNo", str(d, "code"),
                "paymentTerm", "卸货确认后7日内", "plateNo", mine == null ? str(d, "plateNo") : str(mine, "plateNo"),
                "remark", str(p, "remark"), "unloadAddr", addr(p, "unload"), "weight", num(d(d, "weight")),
                "windowType", mine == null ? "0" : String.valueOf(windowType(mine)));
        copy(p, out, "loadDetail", "loadProvince", "loadCity", "loadDistrict", "unloadProvince", "unloadCity",
                "unloadDistrict", "unloadDetail");
        return out;
    }

    // ---- taking an order ----

    private Object chooseCar(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        List<Object> cars = new ArrayList<>();
        for (JsonObject t : st().where("trucks", t -> i(t, "userId") == uid && i(t, "verificationStatus") == 3)) {
            boolean busy = st().find("orders", o -> i(o, "truckId") == i(t, "id") && active(o)) != null;
            cars.add(obj("having", busy ? 1 : 0, "plateNo", str(t, "plateNo"), "id", i(t, "id")));
        }
        return cars;
    }

    private JsonObject waitItem(JsonObject u, JsonObject o) {
        JsonObject p = pallet(o);
        boolean sign = b(o, "needContract") && i(o, "contractStatus") != 2;
        return obj("abnormalOrderFlag", i(o, "abnormalOrderFlag"), "amount", money(amount(o)),
                "authStatus", UserApi.verifiedPerson(u) ? 0 : 1, "detailState", i(o, "detailState"),
                "contractStatus", i(o, "contractStatus"), "distance", String.valueOf(routeKm(p)),
                "evaluateFlag", String.valueOf(i(o, "evaluateFlag")), "freight", num(d(o, "freight")),
                "freightUnit", String.valueOf(i(p, "unitType")), "freightUnitName", str(o, "freightUnitName"),
                "goodsName", str(p, "goodsName"), "id", i(o, "id"), "informationFee", "0", "loadAddr", addr(p, "load"),
                "loadDate", str(p, "loadDate"), "moneyDeduction", "0", "orderNo", str(o, "orderNo"),
                "paymentTerm", "卸货确认后7日内", "plateNo", str(o, "plateNo"), "unloadAddr", addr(p, "unload"),
                "weight", num(d(o, "weight")), "windowType", windowType(o),
                "orderSignHref", sign ? st().url + "/sign/contract/" + i(o, "id") : "");
    }

    private Object addOrder(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        JsonObject b = r.json();
        JsonObject d = st().byId("dispatches", i(b, "dispatchTruckId"));
        if (d == null) throw new StubServer.Fail(400, "派车单不存在");
        if (!UserApi.verifiedPerson(u)) throw new StubServer.Fail(400, "您还未完成实名认证，需要认证后才能接单");
        JsonObject t = st().byId("trucks", i(b, "truckId"));
        if (t == null || i(t, "userId") != uid || i(t, "verificationStatus") != 3) throw new StubServer.Fail(400, "车辆不存在或未认证");
        int status = has(b, "status") ? i(b, "status") : 1;
        if (status == 1 && st().find("orders", o -> i(o, "truckId") == i(t, "id") && active(o)) != null) {
            throw new StubServer.Fail(400, str(t, "plateNo") + "这辆车已有进行中的订单，不能接单");
        }
        if (st().find("orders", o -> i(o, "userId") == uid && has(o, "dispatchId") && i(o, "dispatchId") == i(d, "id") && active(o)) != null) {
            throw new StubServer.Fail(400, "您已接过该派车单");
        }
        JsonObject p = st().byId("pallets", i(d, "palletId"));
        if (i(p, "remainingTruckNum") <= 0) throw new StubServer.Fail(400, "该派车单车辆已满");
        p.addProperty("remainingTruckNum", i(p, "remainingTruckNum") - 1);
        int id = st().nextId("orders");
        JsonObject o = st().insert("orders", obj("id", id, "orderNo", String.format("YD2025%06d", id), "userId", uid,
                "truckId", i(t, "id"), "plateNo", str(t, "plateNo"), "palletId", i(p, "id"), "dispatchId", i(d, "id"),
                "detailState", 1, "needContract", b(d, "needContract"), "contractStatus", b(d, "needContract") ? 1 : 2,
                "signContractDate", "", "freight", d(d, "freight"), "freightUnitName", str(p, "unitTypeName"),
                "weight", d(d, "weight"), "loadWeight", null, "unloadWeight", null, "settlementWeight", null,
                "loadPic", null, "unloadPic", null, "loadFlag", 0, "unloadFlag", 0, "contractFlag", 0,
                "abnormalOrderFlag", 0, "evaluateFlag", 0, "withdrawStatus", 0, "residualAmount", 0,
                "listed", status == 2, "created", now(), "finishedAt", ""));
        return StubServer.msg(status == 2 ? "已加入接单列表" : "操作成功", waitItem(u, o));
    }

    private Object receivedOrders(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int type = r.qInt("type", 0);
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        // type 0: waiting to be accepted (an accepted order moves to the running card)
        List<JsonObject> all = st().where("orders", o -> i(o, "userId") == uid
                && (type == 0 ? i(o, "detailState") == 1 : i(o, "detailState") >= 7));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, pageNum, size)) list.add(waitItem(u, o));
        return obj("pageNum", pageNum, "pageSize", size, "total", all.size(), "list", list);
    }

    private JsonObject takeOrder(JsonObject u, JsonObject o) {
        JsonObject p = pallet(o);
        return obj("amount", amount(o), "authStatus", UserApi.verifiedPerson(u) ? 0 : 1,
                "detailState", i(o, "detailState"), "distance", routeKm(p), "evaluateFlag", i(o, "evaluateFlag"),
                "freight", d(o, "freight"), "freightUnitName", str(o, "freightUnitName"), "goodsName", str(p, "goodsName"),
                "id", i(o, "id"), "loadAddr", addr(p, "load"), "loadDate", str(p, "loadDate"), "plateNo", str(o, "plateNo"),
                "unloadAddr", addr(p, "unload"), "weight", d(o, "weight"), "windowType", windowType(o),
                "abnormalOrderFlag", i(o, "abnormalOrderFlag"), "orderNo", str(o, "orderNo"));
    }

    /** The running order: the one accepted last, else the waiting one created last; id null when there is none. */
    private Object executoryOrder(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        JsonObject current = null;
        for (JsonObject o : st().where("orders", o -> i(o, "userId") == uid && active(o))) {
            if (current == null || since(o).compareTo(since(current)) > 0) current = o;
        }
        int abnormal = hasAbnormal(uid) ? 1 : 0;
        if (current == null) return obj("id", null, "abnormalOrderFlag", abnormal);
        JsonObject out = takeOrder(u, current);
        out.addProperty("abnormalOrderFlag", abnormal);
        return out;
    }

    private static String since(JsonObject o) {
        return (i(o, "detailState") >= 2 ? "1" : "0") + (has(o, "acceptedAt") ? str(o, "acceptedAt") : str(o, "created"));
    }

    private JsonObject team(JsonObject o) {
        JsonObject d = has(o, "dispatchId") ? st().byId("dispatches", i(o, "dispatchId")) : null;
        return d == null || !has(d, "carTeamId") ? null : st().byId("carTeams", i(d, "carTeamId"));
    }

    private JsonObject pending(StubServer.Req r, JsonObject u) {
        JsonObject o = own(r, u);
        if (i(o, "detailState") != 1) throw new StubServer.Fail(400, "运单状态已变更，请刷新后重试");
        return o;
    }

    private Object confirmOrderReceiving(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = pending(r, u);
        JsonObject team = team(o);
        if (team == null) {
            return obj("type", 3, "carTeamName", "", "payeeInfo", obj("carTeamMobile", str(u, "mobile"),
                    "carTeamName", "", "payeeName", str(u, "fullName")));
        }
        JsonObject truck = st().byId("trucks", i(o, "truckId"));
        boolean sameTeam = truck != null && has(truck, "carTeamId") && i(truck, "carTeamId") == i(team, "id");
        return obj("type", sameTeam ? 1 : 2, "carTeamName", str(team, "name"), "payeeInfo",
                obj("carTeamMobile", str(team, "mobile"), "carTeamName", str(team, "name"), "payeeName", str(team, "payeeName")));
    }

    private Object immediatelyChange(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = pending(r, u);
        JsonObject team = team(o);
        if (team == null) throw new StubServer.Fail(400, "该运单无需更换车队");
        JsonObject truck = st().byId("trucks", i(o, "truckId"));
        truck.addProperty("carTeamId", i(team, "id"));
        truck.addProperty("carTeamName", str(team, "name"));
        return StubServer.msg("更换成功", null);
    }

    /** Accepts an order once nothing is left to sign; otherwise names the next step (ConfirmType.type). */
    private Object confirm(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = pending(r, u);
        JsonObject team = team(o);
        int type;
        if (team != null) {
            JsonObject truck = st().byId("trucks", i(o, "truckId"));
            if (truck == null || !has(truck, "carTeamId") || i(truck, "carTeamId") != i(team, "id")) {
                throw new StubServer.Fail(400, "绑定车队有误，请先修改绑定车队");
            }
        }
        if (team != null && !b(team, "ownerSigned")) type = 1;
        else if (b(u, "ownerVerifyStatus")) type = 2;
        else if (b(u, "entrustStatus")) type = 4;
        else if (b(u, "snapStatus")) type = 5;
        else if (b(u, "qcEntrustStatus")) type = 6;
        else if (b(o, "needContract") && i(o, "contractStatus") != 2) type = 7;
        else {
            type = 3;
            o.addProperty("detailState", 2);
            o.addProperty("acceptedAt", now());
        }
        return StubServer.msg(type == 3 ? "接单成功" : "操作成功",
                obj("type", type, "driverCard", str(u, "idCard"), "driverName", str(u, "fullName")));
    }

    private Object refuse(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = own(r, u);
        // 500 is what the app reads as "proxy agreement not signed"
        if (b(u, "entrustStatus")) throw new StubServer.Fail(500, "未签署代办协议不支持拒绝平台订单");
        if (i(o, "detailState") != 1) throw new StubServer.Fail(400, "运单已确认接单，不能拒绝，请联系平台处理");
        o.addProperty("detailState", 0);
        JsonObject p = pallet(o);
        if (p.has("remainingTruckNum")) p.addProperty("remainingTruckNum", i(p, "remainingTruckNum") + 1);
        return StubServer.msg("已拒绝接单", null);
    }

    private Object signContractPage(StubServer.Req r) {
        JsonObject o = st().byId("orders", r.varInt("orderId"));
        if (o == null) throw new StubServer.Fail(404, "页面不存在");
        o.addProperty("contractStatus", 2);
        o.addProperty("contractFlag", 0);
        o.addProperty("signContractDate", now());
        return StubServer.Raw.html("承运合同", "合同" + str(o, "orderNo") + "签署完成，请返回应用继续操作。");
    }

    // ---- the order afterwards ----

    private Object orderDetail(JsonObject u, JsonObject o) {
        JsonObject p = pallet(o);
        JsonObject lp = has(o, "loadPic") ? o.getAsJsonObject("loadPic") : null;
        JsonObject up = has(o, "unloadPic") ? o.getAsJsonObject("unloadPic") : null;
        JsonObject out = obj("amount", amount(o), "authStatus", UserApi.verifiedPerson(u) ? 0 : 1,
                "detailState", i(o, "detailState"), "freight", d(o, "freight"), "freightSettlementDate", str(o, "finishedAt"),
                "freightUnit", i(p, "unitType"), "freightUnitName", str(o, "freightUnitName"), "goodsName", str(p, "goodsName"),
                "id", i(o, "id"), "loadContact", str(p, "ownerName"), "loadDate", str(p, "loadDate"),
                "loadMobile", str(p, "loadTel"), "loadUploadDate", lp == null ? "" : str(lp, "watermarkDate"),
                "loadWeight", o.get("loadWeight"), "orderNo", str(o, "orderNo"), "plateNo", str(o, "plateNo"),
                "remark", str(p, "remark"), "signContractDate", str(o, "signContractDate"), "totalPrice", amount(o),
                "unloadContact", str(p, "ownerName"), "unloadMobile", str(p, "unloadTel"),
                "unloadUploadDate", up == null ? "" : str(up, "watermarkDate"), "unloadWeight", o.get("unloadWeight"),
                "weight", d(o, "weight"), "withdrawDate", withdrawDate(o), "contractFlag", i(o, "contractFlag"),
                "loadFlag", i(o, "loadFlag"), "unloadFlag", i(o, "unloadFlag"), "contractStatus", i(o, "contractStatus"));
        copy(p, out, "loadCity", "loadDetail", "loadDistrict", "loadLatitude", "loadLongitude", "loadProvince",
                "unloadCity", "unloadDetail", "unloadDistrict", "unloadLatitude", "unloadLongitude", "unloadProvince");
        return out;
    }

    private String withdrawDate(JsonObject o) {
        JsonObject w = lastWithdrawal(i(o, "id"));
        return w == null ? "" : str(w, "startTime");
    }

    private Object freight(JsonObject o) {
        List<Object> list = new ArrayList<>();
        String paid = i(o, "detailState") >= 7 ? str(o, "finishedAt") : "";
        String weight = has(o, "settlementWeight") ? str(o, "settlementWeight") : num(d(o, "weight"));
        list.add(obj("amount", money(amount(o)), "prepaymentName",
                "运费（" + num(d(o, "freight")) + str(o, "freightUnitName") + " × " + weight + "吨）", "paymentTime", paid));
        for (JsonObject w : st().where("withdrawals", w -> i(w, "orderId") == i(o, "id"))) {
            list.add(obj("amount", "-" + money(d(w, "amount")), "prepaymentName", "提现" + statusName(i(w, "status")),
                    "paymentTime", str(w, "startTime")));
        }
        return obj("totalAmount", money(amount(o)), "title", "运费构成", "list", list);
    }

    private Object uploadSlip(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        JsonObject o = ownById(u, i(b, "orderId"));
        int type = i(b, "type");
        if (opt(b, "image") == null) throw new StubServer.Fail(400, "请上传磅单照片");
        double w;
        try {
            w = Double.parseDouble(str(b, "weight").trim());
        } catch (NumberFormatException e) {
            w = 0;
        }
        if (w <= 0 || w > 100) throw new StubServer.Fail(400, "请输入正确的吨位");
        int state = i(o, "detailState");
        JsonObject pic = obj("image", str(b, "image"), "weight", num(w), "address", str(b, "address"),
                "latitude", d(b, "latitude"), "longitude", d(b, "longitude"),
                "watermarkAddr", str(b, "watermarkAddr"), "watermarkDate", opt(b, "watermarkDate") == null ? now() : str(b, "watermarkDate"));
        String msg;
        if (type == 0) {
            if (state != 2 && i(o, "loadFlag") != 1) throw new StubServer.Fail(400, "当前运单状态不能上传装货磅单");
            o.add("loadPic", pic);
            o.addProperty("loadWeight", w);
            o.addProperty("loadFlag", 0);
            if (state == 2) o.addProperty("detailState", 3);
            msg = "装货磅单上传成功";
        } else {
            if (state != 3 && state != 4 && i(o, "unloadFlag") == 0) throw new StubServer.Fail(400, "当前运单状态不能上传卸货磅单");
            o.add("unloadPic", pic);
            o.addProperty("unloadWeight", w);
            o.addProperty("settlementWeight", Math.min(w, has(o, "loadWeight") ? d(o, "loadWeight") : w));
            o.addProperty("unloadFlag", 0);
            if (state == 3 || state == 4) o.addProperty("detailState", 5);
            msg = "卸货磅单上传成功";
        }
        JsonObject p = pallet(o);
        return StubServer.msg(msg, obj("shippingNoteNumber", str(o, "orderNo"), "serialNumber", "0000",
                "alreadySendCount", 0, "driverName", str(u, "fullName"), "endCountrySubdivisionCode", "",
                "endLatitude", d(p, "unloadLatitude"), "endLocationText", addr(p, "unload"),
                "endLongitude", d(p, "unloadLongitude"), "interval", 60000, "sendCount", 0,
                "startCountrySubdivisionCode", "", "startLatitude", d(p, "loadLatitude"),
                "startLocationText", addr(p, "load"), "startLongitude", d(p, "loadLongitude"),
                "vehicleNumber", str(o, "plateNo"), "remark", "", "overloadFlag", 0, "successMsg", msg));
    }

    private Object viewSlip(StubServer.Req r) {
        JsonObject o = ownById(r.user(), r.qInt("id", 0));
        int type = r.qInt("type", 0);
        JsonObject pic = type == 0 ? (has(o, "loadPic") ? o.getAsJsonObject("loadPic") : null)
                : (has(o, "unloadPic") ? o.getAsJsonObject("unloadPic") : null);
        boolean redo = type == 0 ? i(o, "loadFlag") == 1 : i(o, "unloadFlag") == 1 || i(o, "unloadFlag") == 2;
        String settled = type == 1 && has(o, "settlementWeight") ? num(d(o, "settlementWeight")) : null;
        return obj("address", str(pic, "address"), "image", str(pic, "image"), "settlementWeight", settled,
                "weight", str(pic, "weight"), "reupload", redo ? 1 : 0, "watermarkAddr", str(pic, "watermarkAddr"),
                "watermarkDate", str(pic, "watermarkDate"));
    }

    /** Tells the goods screen whether a weigh slip was sent back for correction. */
    private Object isShow(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        JsonObject o = st().find("orders", x -> i(x, "userId") == uid && active(x) && (i(x, "loadFlag") == 1 || i(x, "unloadFlag") > 0));
        return obj("eject", o != null, "orderId", o == null ? 0 : i(o, "id"));
    }

    private Object confirmBill(StubServer.Req r) {
        JsonObject o = own(r, r.user());
        int state = i(o, "detailState");
        if (state != 5 && state != 6) throw new StubServer.Fail(400, "运单未到确认完成状态");
        o.addProperty("detailState", 7);
        o.addProperty("finishedAt", now());
        o.addProperty("withdrawStatus", 1);
        o.addProperty("residualAmount", amount(o));
        return StubServer.msg("操作成功", null);
    }

    private Object completedOrders(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int type = r.qInt("type", 0);
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("orders", o -> i(o, "userId") == uid && (
                type == 1 ? i(o, "abnormalOrderFlag") == 1
                        : type == 2 ? i(o, "detailState") == 5 || i(o, "detailState") == 6
                        : i(o, "detailState") >= 7));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "finishedAt") + str(o, "created")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, pageNum, size)) list.add(takeOrder(u, o));
        return obj("pageNum", pageNum, "pageSize", size, "total", all.size(), "list", list);
    }

    private Object abnormalFeedback(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        JsonObject o = ownById(u, i(b, "orderId"));
        String cause = opt(b, "anomalousCause");
        if (cause == null) throw new StubServer.Fail(400, "请填写异常原因");
        if (i(o, "detailState") < 2) throw new StubServer.Fail(400, "运单未开始，不能反馈异常");
        o.add("abnormalFeedback", obj("anomalousCause", cause, "img1", str(b, "img1"), "img2", str(b, "img2"),
                "img3", str(b, "img3"), "created", now()));
        o.addProperty("abnormalOrderFlag", 1);
        return StubServer.msg("提交成功", null);
    }

    private Object evaluate(StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject o = ownById(r.user(), i(b, "orderId"));
        if (i(o, "detailState") < 7) throw new StubServer.Fail(400, "运单完成后才能评价");
        if (i(o, "evaluateFlag") == 1) throw new StubServer.Fail(400, "该运单已评价");
        double e = has(b, "evaluation") ? d(b, "evaluation") : 5, pe = has(b, "platformEvaluation") ? d(b, "platformEvaluation") : 5;
        if (e < 1 || e > 5 || pe < 1 || pe > 5) throw new StubServer.Fail(400, "评分须在1-5之间");
        o.add("evaluation", obj("evaluation", e, "platformEvaluation", pe, "opinion", str(b, "opinion"),
                "platformOpinion", str(b, "platformOpinion"), "created", now()));
        o.addProperty("evaluateFlag", 1);
        return StubServer.msg("评价成功", null);
    }

    // ---- withdrawals ----

    static String statusName(int status) {
        switch (status) {
            case 2:
                return "审核中";
            case 3:
                return "已到账";
            case 4:
                return "失败";
            default:
                return "";
        }
    }

    private JsonObject lastWithdrawal(int orderId) {
        JsonObject last = null;
        for (JsonObject w : st().where("withdrawals", w -> i(w, "orderId") == orderId)) {
            if (last == null || i(w, "id") > i(last, "id")) last = w;
        }
        return last;
    }

    private JsonObject withdrawInfo(JsonObject o, JsonObject w) {
        JsonObject p = pallet(o);
        JsonObject up = has(o, "unloadPic") ? o.getAsJsonObject("unloadPic") : null;
        JsonObject out = obj("goodsName", str(p, "goodsName"), "id", i(o, "id"), "orderNo", str(o, "orderNo"),
                "residualAmount", money(d(o, "residualAmount")),
                "settlementWeight", has(o, "settlementWeight") ? num(d(o, "settlementWeight")) : num(d(o, "weight")),
                "unitPrice", num(d(o, "freight")), "unitPriceName", str(o, "freightUnitName"),
                "unloadDate", up == null ? str(o, "finishedAt") : str(up, "watermarkDate"),
                "withdrawStatus", String.valueOf(w == null ? i(o, "withdrawStatus") : i(w, "status")),
                "amount", money(w == null ? amount(o) : d(w, "amount")),
                "withdrawDate", w == null ? withdrawDate(o) : str(w, "startTime"));
        copy(p, out, "loadProvince", "loadCity", "loadDistrict", "loadDetail", "unloadProvince", "unloadCity",
                "unloadDistrict", "unloadDetail");
        return out;
    }

    private JsonObject withdrawPage(JsonObject u, int pageNum, int size, int total, List<Object> list) {
        int uid = u.get("id").getAsInt();
        return obj("balance", money(balance(st(), uid)), "bankCard", str(u, "bankCard"), "bankName", str(u, "bankName"),
                "pageNum", pageNum, "pageSize", size, "total", total, "list", list);
    }

    private Object withdrawList(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int type = r.qInt("type", 0);
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("orders", o -> {
            int w = i(o, "withdrawStatus");
            return i(o, "userId") == uid && (type == 1 ? w == 3 : w == 1 || w == 2 || w == 4);
        });
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "finishedAt")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(all, pageNum, size)) list.add(withdrawInfo(o, null));
        return withdrawPage(u, pageNum, size, all.size(), list);
    }

    private Object withdrawRecords(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("withdrawals", w -> i(w, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject w) -> i(w, "id")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject w : page(all, pageNum, size)) {
            JsonObject o = st().byId("orders", i(w, "orderId"));
            if (o != null) list.add(withdrawInfo(o, w));
        }
        return withdrawPage(u, pageNum, size, all.size(), list);
    }

    private Object withdrawDetail(StubServer.Req r) {
        JsonObject o = ownById(r.user(), r.varInt("id"));
        JsonObject w = lastWithdrawal(i(o, "id"));
        if (w == null) throw new StubServer.Fail(400, "暂无提现记录");
        return obj("actualAmount", money(d(w, "amount")), "bankCard", str(w, "bankCard"), "failReason", str(w, "failReason"),
                "finishTime", str(w, "finishTime"), "orderId", i(o, "id"), "startTime", str(w, "startTime"),
                "status", i(w, "status"), "withdrawAmount", money(d(w, "amount")), "residualAmount", money(d(o, "residualAmount")));
    }

    /** No bank behind the stand-in: a payout is credited at once; what is left of the order stays withdrawable. */
    private JsonObject payOut(JsonObject u, JsonObject o, double amount) {
        if (str(u, "bankCard").isEmpty()) throw new StubServer.Fail(400, "请先绑定银行卡");
        double rest = Math.round((d(o, "residualAmount") - amount) * 100) / 100.0;
        o.addProperty("residualAmount", rest);
        o.addProperty("withdrawStatus", rest > 0 ? 1 : 3);
        String at = now();
        return st().insert("withdrawals", obj("id", st().nextId("withdrawals"), "userId", u.get("id").getAsInt(),
                "orderId", i(o, "id"), "amount", amount, "status", 3, "bankCard", str(u, "bankCard"),
                "startTime", at, "finishTime", at, "failReason", ""));
    }

    private Object withdraw(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = ownById(u, i(r.rsaJson(), "id"));
        if (i(o, "withdrawStatus") != 1) throw new StubServer.Fail(400, "该运单当前不可提现");
        payOut(u, o, d(o, "residualAmount"));
        return StubServer.msg("提现申请已提交", null);
    }

    private Object againWithdraw(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.rsaJson();
        JsonObject o = ownById(u, i(b, "id"));
        if (i(o, "withdrawStatus") != 4) throw new StubServer.Fail(400, "该运单不是提现失败状态");
        double amount;
        try {
            amount = Double.parseDouble(str(b, "withdrawAmount").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new StubServer.Fail(400, "请输入正确的提现金额");
        if (amount > d(o, "residualAmount") + 1e-6) throw new StubServer.Fail(400, "提现金额不能大于可提现金额");
        payOut(u, o, amount);
        return StubServer.msg("提现申请已提交", null);
    }
}
