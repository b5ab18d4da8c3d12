/*
 * Stand-in for the app's backend, generation A (com.talnomex, ApiService.kt): signing in and the
 * account side – login, SMS codes, register/reset/change password, version, agreements, dict,
 * areas, user data, person and truck authentication, OCR and uploads, bank card, messages,
 * feedback, oil card, signing pages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.State.*;

class UserApi {

    private final StubServer s;

    UserApi(StubServer s) {
        this.s = s;
    }

    private State st() {
        return s.state;
    }

    void register() {
        s.a("POST", "/user/app/driver/login", this::login);
        s.a("POST", "/msg/sendCode", this::sendCode);
        s.a("POST", "/user/app/driver/register", this::registerUser);
        s.a("POST", "/user/app/driver/retrievePwd", this::retrievePwd);
        s.a("POST", "/user/app/driver/updatePwd", this::updatePwd);
        s.a("POST", "/user/app/driver/forceupdatePwd", this::forceUpdatePwd);
        s.a("POST", "/user/app/driver/logout", this::logout);
        s.a("GET", "/user/app/driver/user/logOff", this::logOff);
        s.a("GET", "/user/app/driver/user/getAuthStatus", this::authStatus);
        s.a("GET", "/user/app/driver/user", r -> userData(r.user()));
        s.a("GET", "/business/app/systemVersion/getVersion", this::version);
        s.a("GET", "/user/app/driver/agree", r -> obj("privacyHref", st().url + "/pages/privacy",
                "registHref", st().url + "/pages/register"));
        s.a("GET", "/user/common/getDict", this::dict);
        s.a("GET", "/user/app/driver/user/getMobile", r -> {
            r.user();
            return obj("tel", str(st().settings(), "serviceTel"));
        });
        s.a("GET", "/user/app/driver/user/getAbout", r -> {
            JsonObject set = st().settings();
            return obj("tel", str(set, "aboutTel"), "introduce", str(set, "introduce"), "address", str(set, "address"));
        });
        s.a("GET", "/user/common/getArea", this::area);
        s.a("GET", "/user/app/driver/auth/verify", this::verify);
        s.a("PUT", "/user/app/driver/auth/powerAttorney", r -> {
            r.user().addProperty("snapStatus", false);
            return StubServer.msg("授权成功", null);
        });
        s.a("GET", "/user/app/driver/auth/personDetail", r -> personDetail(r.user()));
        s.a("POST", "/user/app/driver/auth/personAuth", this::personAuth);
        s.a("POST", "/user/common/ocr", this::ocr);
        s.a("POST", "/user/common/upload", r -> {
            r.user();
            return obj("url", st().fileUrl(r.upload()));
        });
        s.a("GET", "/user/app/driver/auth/truckList", this::truckList);
        s.a("GET", "/user/app/driver/auth/truckDetail/{truckId}", this::truckDetail);
        s.a("POST", "/user/app/driver/auth/truckAuth", this::truckAuth);
        s.a("DELETE", "/user/app/driver/auth/deleteTruck", this::deleteTruck);
        s.a("GET", "/user/app/driver/auth/carTeam", this::carTeam);
        s.a("GET", "/user/app/driver/user/getBank", this::getBank);
        s.a("POST", "/user/app/driver/user/bindBank", this::bindBank);
        s.a("GET", "/msg/app/msg", this::messages);
        s.a("POST", "/msg/app/msg/read", r -> {
            int uid = r.user().get("id").getAsInt();
            for (JsonObject m : st().where("messages", m -> i(m, "userId") == uid)) m.addProperty("status", true);
            return null;
        });
        s.a("GET", "/msg/app/msg/unreadNum", this::unreadNum);
        s.a("GET", "/msg/app/feedBack", this::feedbackList);
        s.a("POST", "/msg/app/feedBack", this::feedbackAdd);
        s.a("POST", "/msg/app/feedBack/read", r -> {
            int uid = r.user().get("id").getAsInt();
            for (JsonObject f : st().where("feedbacks", f -> i(f, "userId") == uid)) f.addProperty("status", true);
            return null;
        });
        s.a("GET", "/finance/app/driver/oilcard/authMember", this::authMember);
        s.a("GET", "/finance/app/driver/oilcard/registerMember", this::registerMember);
        s.raw("GET", "/sign/verify/{type}/{userId}", this::signPage);
    }

    // ---- signing in ----

    static String checkMobile(String mobile) {
        if (mobile == null) throw new StubServer.Fail(400, "手机号码不能为空");
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确的手机号");
        return mobile;
    }

    static void checkPassword(String pwd) {
        if (pwd == null) throw new StubServer.Fail(400, "密码不能为空");
        if (pwd.length() < 6 || pwd.length() > 20) throw new StubServer.Fail(400, "密码长度为6-20位");
    }

    private Object login(StubServer.Req r) {
        JsonObject b = r.rsaJson();
        String mobile = checkMobile(opt(b, "mobile"));
        JsonObject u = st().userByMobile(mobile);
        if (i(b, "type") == 2) {
            if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
            st().useCode(mobile, opt(b, "code"), 17, 2);
        } else {
            String pwd = opt(b, "password");
            if (pwd == null) throw new StubServer.Fail(400, "密码不能为空");
            if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
            // old passwords are void for accounts marked for a reset
            if (!b(u, "mustReset") && !pwd.equals(str(u, "password"))) throw new StubServer.Fail(400, "密码错误");
        }
        if (b(u, "mustReset")) throw new StubServer.Fail(1001, "因系统升级，您的账号需要重置密码");
        String name = str(u, "fullName");
        return StubServer.msg("登录成功", obj("token", st().newToken(u), "fullName", name,
                "mobile", str(u, "mobile"), "realName", name));
    }

    private Object sendCode(StubServer.Req r) {
        JsonObject b = r.rsaJson();
        String mobile = checkMobile(opt(b, "mobile"));
        int type = i(b, "type");
        boolean registered = st().userByMobile(mobile) != null;
        if (type == 1 && registered) throw new StubServer.Fail(400, "该手机号已注册");
        if (type != 1 && !registered) throw new StubServer.Fail(400, "该手机号未注册");
        st().sendCode(mobile, type);
        return StubServer.msg("验证码已发送", null);
    }

    private Object registerUser(StubServer.Req r) {
        JsonObject b = r.rsaJson();
        String mobile = checkMobile(opt(b, "mobile"));
        if (st().userByMobile(mobile) != null) throw new StubServer.Fail(400, "该手机号已注册");
        String pwd = opt(b, "password");
        checkPassword(pwd);
        st().useCode(mobile, opt(b, "code"), 1);
        st().insert("users", newUser(mobile, pwd));
        return StubServer.msg("注册成功", null);
    }

    /** A fresh account: nothing verified yet. Shared with generation B. */
    JsonObject newUser(String mobile, String pwd) {
        JsonObject person = obj("fullName", "", "idCard", "", "idCardExpiryDate", "", "idCardFrontImg", "",
                "idCardBackImg", "", "driverLicenseName", "", "driverLicenseNo", "", "driverLicenseImg", "",
                "licenseStart", "", "licenseEnd", "", "allowModel", "", "qualificationCertificate", "",
                "qualificationCertificateImg", "", "faceImg", "", "idCardFrontResubmit", 0, "idCardBackResubmit", 0,
                "driverLicenseResubmit", 0, "qualificationCertificateResubmit", 0);
        return obj("id", st().nextId("users"), "mobile", mobile, "password", pwd, "fullName", "", "idCard", "",
                "personVerificationStatus", 1, "faceVerifyStatus", false, "ownerVerifyStatus", false,
                "entrustStatus", false, "qcEntrustStatus", false, "snapStatus", false, "updatePwd", false,
                "mustReset", false, "bankCard", "", "bankName", "", "oilMember", false, "created", now(),
                "person", person);
    }

    private Object retrievePwd(StubServer.Req r) {
        JsonObject b = r.rsaJson();
        String mobile = checkMobile(opt(b, "mobile"));
        JsonObject u = st().userByMobile(mobile);
        if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
        String pwd = opt(b, "password");
        checkPassword(pwd);
        st().useCode(mobile, opt(b, "code"), 2);
        u.addProperty("password", pwd);
        u.addProperty("mustReset", false);
        u.addProperty("updatePwd", false);
        return StubServer.msg("密码重置成功", null);
    }

    private Object updatePwd(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.rsaJson();
        String oldPwd = opt(b, "oldPwd") != null ? opt(b, "oldPwd") : opt(b, "oldPassword");
        String newPwd = opt(b, "newPwd") != null ? opt(b, "newPwd") : opt(b, "newPassword");
        if (oldPwd == null) throw new StubServer.Fail(400, "请输入原密码");
        if (!oldPwd.equals(str(u, "password"))) throw new StubServer.Fail(400, "原密码错误");
        checkPassword(newPwd);
        if (newPwd.equals(oldPwd)) throw new StubServer.Fail(400, "新密码不能与原密码相同");
        u.addProperty("password", newPwd);
        return StubServer.msg("修改成功", null);
    }

    private Object forceUpdatePwd(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.rsaJson();
        String newPwd = opt(b, "newPwd") != null ? opt(b, "newPwd") : opt(b, "newPassword");
        String again = opt(b, "againPwd") != null ? opt(b, "againPwd") : opt(b, "againPassword");
        checkPassword(newPwd);
        if (!newPwd.equals(again)) throw new StubServer.Fail(400, "两次输入的密码不一致");
        if (newPwd.equals(str(u, "password"))) throw new StubServer.Fail(400, "新密码不能与原密码相同");
        u.addProperty("password", newPwd);
        u.addProperty("updatePwd", false);
        return StubServer.msg("修改成功", null);
    }

    private Object logout(StubServer.Req r) {
        r.user();
        st().tokens.remove(r.token());
        return StubServer.msg("退出成功", null);
    }

    private Object logOff(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        if (!st().where("orders", o -> i(o, "userId") == uid && OrderApi.active(o)).isEmpty()) {
            throw new StubServer.Fail(400, "您有未完成的运单，暂不能注销账号");
        }
        st().table("users").remove(u);
        st().table("trucks").removeIf(t -> i(t, "userId") == uid);
        st().dropTokens(uid);
        return StubServer.msg("注销成功", null);
    }

    // ---- main screen ----

    static boolean verifiedPerson(JsonObject u) {
        return i(u, "personVerificationStatus") == 3;
    }

    private Object authStatus(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        boolean truck = !st().where("trucks", t -> i(t, "userId") == uid && i(t, "verificationStatus") == 3).isEmpty();
        return obj("auth", verifiedPerson(u) && truck, "updatePwd", b(u, "updatePwd"));
    }

    JsonObject userData(JsonObject u) {
        int uid = u.get("id").getAsInt();
        List<JsonObject> trucks = st().where("trucks", t -> i(t, "userId") == uid);
        int truckStatus = trucks.isEmpty() ? 1 : i(trucks.get(0), "verificationStatus");
        for (JsonObject t : trucks) if (i(t, "verificationStatus") == 3) truckStatus = 3;
        double income = 0;
        int grab = 0;
        for (JsonObject o : st().where("orders", o -> i(o, "userId") == uid)) {
            grab++;
            if (i(o, "detailState") >= 7) income += OrderApi.amount(o);
        }
        return obj("balance", OrderApi.balance(st(), uid), "grabNum", grab, "msgNum", unread(uid),
                "personVerificationStatus", i(u, "personVerificationStatus"), "totalIncome", income,
                "truckVerificationStatus", truckStatus, "faceVerifyStatus", b(u, "faceVerifyStatus"),
                "ownerVerifyStatus", b(u, "ownerVerifyStatus"), "fullName", str(u, "fullName"),
                "entrustStatus", b(u, "entrustStatus"), "qcEntrustStatus", b(u, "qcEntrustStatus"),
                "snapStatus", b(u, "snapStatus"), "idCard", str(u, "idCard"));
    }

    private Object version(StubServer.Req r) {
        int product = r.qInt("productType", 0), system = r.qInt("systemType", 0);
        JsonObject best = null;
        for (JsonObject v : st().table("versions")) {
            if (i(v, "productType") == product && i(v, "systemType") == system
                    && (best == null || i(v, "systemVersion") > i(best, "systemVersion"))) best = v;
        }
        if (best == null) throw new StubServer.Fail(400, "暂无版本信息");
        return best;
    }

    private Object dict(StubServer.Req r) {
        String code = r.q("code");
        JsonObject dicts = st().seed.getAsJsonObject("dicts");
        JsonElement list = code == null ? null : dicts.get(code);
        return obj("list", list == null ? new JsonArray() : list);
    }

    private Object area(StubServer.Req r) {
        int id = r.qInt("id", 0);
        if (id != 0 && st().byId("areas", id) == null) throw new StubServer.Fail(400, "地区不存在");
        List<Object> list = new ArrayList<>();
        for (JsonObject a : st().where("areas", a -> i(a, "parentId") == id)) {
            list.add(obj("id", i(a, "id"), "name", str(a, "name")));
        }
        return obj("list", list);
    }

    // ---- agreements to sign (opened as web pages) ----

    /** The flag on the user that a verify type clears once its page is signed. */
    static String verifyFlag(int type) {
        switch (type) {
            case 1:
            case 3:
                return "faceVerifyStatus";
            case 2:
                return "ownerVerifyStatus";
            case 4:
                return "entrustStatus";
            case 5:
                return "qcEntrustStatus";
            default:
                return null;
        }
    }

    String signUrl(int type, JsonObject u) {
        return st().url + "/sign/verify/" + type + "/" + u.get("id").getAsInt();
    }

    private Object verify(StubServer.Req r) {
        JsonObject u = r.user();
        int type = r.qInt("type", 1);
        if (verifyFlag(type) == null) throw new StubServer.Fail(400, "不支持的核验类型");
        List<Object> urls = new ArrayList<>();
        urls.add(signUrl(type, u));
        return obj("url", urls);
    }

    private Object signPage(StubServer.Req r) {
        int type = r.varInt("type");
        JsonObject u = st().user(r.varInt("userId"));
        String flag = verifyFlag(type);
        if (u == null || flag == null) throw new StubServer.Fail(404, "页面不存在");
        u.addProperty(flag, false);
        String[] titles = {"", "人脸核验", "车主声明", "人脸核验", "平台代办委托服务协议", "税务临登授权书"};
        return StubServer.Raw.html(titles[type], "签署完成，请返回应用继续操作。");
    }

    // ---- person ----

    private Object personDetail(JsonObject u) {
        JsonObject p = u.getAsJsonObject("person").deepCopy();
        p.addProperty("fullName", str(u, "fullName"));
        p.addProperty("idCard", str(u, "idCard"));
        return p;
    }

    private Object personAuth(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String name = opt(b, "fullName"), idCard = opt(b, "idCard");
        if (name == null) throw new StubServer.Fail(400, "请填写姓名");
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail(400, "身份证号格式错误");
        if (opt(b, "idCardFrontImg") == null) throw new StubServer.Fail(400, "请上传身份证人像面");
        if (opt(b, "idCardBackImg") == null) throw new StubServer.Fail(400, "请上传身份证国徽面");
        if (opt(b, "driverLicenseImg") == null) throw new StubServer.Fail(400, "请上传驾驶证");
        if (opt(b, "driverLicenseNo") == null) throw new StubServer.Fail(400, "请填写驾驶证号");
        JsonObject other = st().find("users", o -> o != u && idCard.equalsIgnoreCase(str(o, "idCard")));
        if (other != null) throw new StubServer.Fail(400, "该身份证已被其他账号认证");
        JsonObject p = u.getAsJsonObject("person");
        copy(b, p, "fullName", "idCard", "idCardFrontImg", "idCardBackImg", "idCardExpiryDate", "driverLicenseName",
                "driverLicenseNo", "driverLicenseImg", "licenseStart", "licenseEnd", "allowModel",
                "qualificationCertificate", "qualificationCertificateImg");
        for (String k : new String[]{"idCardFrontResubmit", "idCardBackResubmit", "driverLicenseResubmit",
                "qualificationCertificateResubmit"}) p.addProperty(k, 0);
        u.addProperty("fullName", name);
        u.addProperty("idCard", idCard.toUpperCase());
        // no reviewer behind the stand-in: a complete submission passes at once
        u.addProperty("personVerificationStatus", 3);
        return StubServer.msg("提交成功", null);
    }

    /** "Recognises" a licence: the text comes from the account or the seed's sample, the image is stored. */
    private Object ocr(StubServer.Req r) {
        JsonObject u = r.user();
        int type = r.qInt("type", 0);
        boolean front = !"false".equals(r.q("side"));
        String url = st().fileUrl(r.upload());
        JsonObject sample = st().seed.getAsJsonObject("ocr");
        String name = verifiedPerson(u) ? str(u, "fullName") : str(sample, "fullName");
        String idCard = verifiedPerson(u) ? str(u, "idCard") : str(sample, "idCard");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"fullName", "idCard", "idCardFrontImg", "idCardExpiryDate", "idCardBackImg",
                "driverLicenseNo", "driverLicenseName", "driverLicenseImg", "qualificationCertificateImg", "energyType",
                "gabarite", "identificationCode", "insuranceImg", "licenseBackImg", "licenseImg", "licenseNo",
                "loadWeight", "owner", "plateNo", "totalMass", "truckType", "vehicleBrand", "licenseStart",
                "licenseEnd", "allowModel"}) o.addProperty(k, "");
        switch (type) {
            case 1:
                if (front) {
                    o.addProperty("fullName", name);
                    o.addProperty("idCard", idCard);
                    o.addProperty("idCardFrontImg", url);
                } else {
                    o.addProperty("idCardExpiryDate", str(sample, "idCardExpiryDate"));
                    o.addProperty("idCardBackImg", url);
                }
                break;
            case 2:
                o.addProperty("driverLicenseName", name);
                o.addProperty("driverLicenseNo", idCard);
                o.addProperty("driverLicenseImg", url);
                copy(sample, o, "licenseStart", "licenseEnd", "allowModel");
                break;
            case 3:
            case 5:
                copy(sample, o, "plateNo", "loadWeight", "licenseNo", "identificationCode", "gabarite", "energyType",
                        "totalMass", "truckType", "vehicleBrand");
                o.addProperty("owner", name);
                o.addProperty(front ? "licenseImg" : "licenseBackImg", url);
                break;
            default:
                throw new StubServer.Fail(400, "不支持的识别类型");
        }
        return StubServer.msg("识别成功", o);
    }

    // ---- trucks ----

    private JsonObject ownTruck(JsonObject u, int id) {
        JsonObject t = st().byId("trucks", id);
        if (t == null || i(t, "userId") != u.get("id").getAsInt()) throw new StubServer.Fail(400, "车辆不存在");
        return t;
    }

    private Object truckList(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        List<Object> list = new ArrayList<>();
        for (JsonObject t : st().where("trucks", t -> i(t, "userId") == uid)) {
            list.add(obj("plateNo", str(t, "plateNo"), "verificationStatus", i(t, "verificationStatus"), "id", i(t, "id")));
        }
        return list;
    }

    private Object truckDetail(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject t = ownTruck(u, r.varInt("truckId")).deepCopy();
        t.remove("userId");
        t.remove("verificationStatus");
        t.addProperty("mobilePhone", str(u, "mobile"));
        return t;
    }

    private Object truckAuth(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        Integer id = intOrNull(b, "id");
        JsonObject t = id == null ? null : ownTruck(u, id);
        String plate = opt(b, "plateNo");
        if (plate == null) throw new StubServer.Fail(400, "请填写车牌号");
        plate = plate.toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new StubServer.Fail(400, "车牌号格式错误");
        if (opt(b, "licenseImg") == null) throw new StubServer.Fail(400, "请上传行驶证");
        if (opt(b, "driverAndTruckImg") == null) throw new StubServer.Fail(400, "请上传人车合照");
        String p = plate;
        JsonObject same = st().find("trucks", o -> o != null && p.equals(str(o, "plateNo")) && (id == null || i(o, "id") != id));
        if (same != null) throw new StubServer.Fail(400, "该车辆已被认证");
        Integer teamId = intOrNull(b, "carTeamId");
        JsonObject team = teamId == null ? null : st().byId("carTeams", teamId);
        if (teamId != null && team == null) throw new StubServer.Fail(400, "车队不存在");
        if (t == null) {
            t = st().insert("trucks", obj("id", st().nextId("trucks"), "userId", u.get("id").getAsInt()));
        }
        for (String k : new String[]{"energyType", "gabarite", "identificationCode", "insuranceImg", "licenseImg",
                "licenseNo", "loadWeight", "owner", "roadTransportImg", "totalMass", "truckType", "driverAndTruckImg",
                "vehicleBrand", "inspectionRecordImg", "roadTransportNo"}) t.addProperty(k, str(b, k));
        t.addProperty("plateNo", plate);
        t.add("carTeamId", tree(teamId));
        t.addProperty("carTeamName", team == null ? "" : str(team, "name"));
        t.addProperty("energyTypeName", energyName(str(b, "energyType")));
        t.addProperty("truckTypeName", str(b, "truckType"));
        if (!t.has("length")) {
            t.addProperty("length", "");
            t.addProperty("lengthName", "");
            t.addProperty("insuranceStart", "");
            t.addProperty("insuranceEnd", "");
        }
        // no reviewer behind the stand-in: a complete submission passes at once
        t.addProperty("verificationStatus", 3);
        return StubServer.msg("提交成功", null);
    }

    private static String energyName(String code) {
        switch (code) {
            case "1":
                return "柴油";
            case "2":
                return "汽油";
            case "3":
                return "电";
            case "4":
                return "天然气";
            default:
                return code;
        }
    }

    private Object deleteTruck(StubServer.Req r) {
        JsonObject u = r.user();
        int id;
        try {
            id = Integer.parseInt(str(r.json(), "id").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "车辆不存在");
        }
        JsonObject t = ownTruck(u, id);
        if (st().find("orders", o -> i(o, "truckId") == id && OrderApi.active(o)) != null) {
            throw new StubServer.Fail(400, "该车辆有进行中的运单，不能删除");
        }
        st().table("trucks").remove(t);
        return StubServer.msg("删除成功", null);
    }

    private Object carTeam(StubServer.Req r) {
        r.user();
        String name = r.q("carTeamName");
        if (name == null) throw new StubServer.Fail(400, "请输入车队名称");
        JsonObject team = st().find("carTeams", c -> str(c, "name").equals(name));
        if (team == null) team = st().find("carTeams", c -> str(c, "name").contains(name));
        if (team == null) throw new StubServer.Fail(400, "未找到该车队");
        return obj("name", str(team, "name"), "id", i(team, "id"));
    }

    // ---- bank card ----

    private Object getBank(StubServer.Req r) {
        JsonObject u = r.user();
        boolean bound = !str(u, "bankCard").isEmpty();
        return obj("bankCard", str(u, "bankCard"), "fullName", str(u, "fullName"),
                "bankCertId", bound ? str(u, "idCard") : "");
    }

    private Object bindBank(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.rsaJson();
        if (!verifiedPerson(u)) throw new StubServer.Fail(400, "请先完成实名认证");
        String card = str(b, "bankCard").replace(" ", "");
        if (!card.matches("\\d{16,19}")) throw new StubServer.Fail(400, "银行卡号格式错误");
        if (!str(b, "fullName").trim().equals(str(u, "fullName"))) throw new StubServer.Fail(400, "持卡人姓名与实名信息不一致");
        if (!str(b, "bankCertId").trim().equalsIgnoreCase(str(u, "idCard"))) throw new StubServer.Fail(400, "身份证号与实名信息不一致");
        u.addProperty("bankCard", card);
        u.addProperty("bankName", bankName(card));
        return StubServer.msg("绑定成功", null);
    }

    String bankName(String card) {
        for (JsonElement e : st().seed.getAsJsonArray("banks")) {
            if (card.startsWith(str(e.getAsJsonObject(), "bin"))) return str(e.getAsJsonObject(), "name");
        }
        return "其他银行";
    }

    // ---- messages and feedback ----

    int unread(int uid) {
        return st().where("messages", m -> i(m, "userId") == uid && !b(m, "status")).size();
    }

    private Object messages(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("messages", m -> i(m, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "created")).reversed());
        String today = now().substring(0, 10);
        int todayNum = 0, notCertified = 0;
        for (JsonObject m : all) {
            if (str(m, "created").startsWith(today)) todayNum++;
            if (i(m, "type") == 1) notCertified++;
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject m : page(all, pageNum, size)) {
            list.add(obj("content", str(m, "content"), "status", b(m, "status"), "title", str(m, "title"),
                    "type", i(m, "type"), "userId", uid, "created", str(m, "created")));
        }
        return obj("notCertifiedNum", notCertified, "pageNum", pageNum, "pageSize", size, "todayNum", todayNum,
                "total", all.size(), "list", list);
    }

    private Object unreadNum(StubServer.Req r) {
        int uid = r.user().get("id").getAsInt();
        int replies = st().where("feedbacks", f -> i(f, "userId") == uid && !str(f, "reply").isEmpty() && !b(f, "status")).size();
        int msgs = unread(uid);
        return obj("num", msgs + replies, "msgNum", msgs, "feedBackNum", replies);
    }

    private Object feedbackList(StubServer.Req r) {
        JsonObject u = r.user();
        int uid = u.get("id").getAsInt();
        int pageNum = Math.max(1, r.qInt("pageNum", 1)), size = r.qInt("pageSize", 10);
        List<JsonObject> all = st().where("feedbacks", f -> i(f, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject f) -> str(f, "created")).reversed());
        String today = now().substring(0, 10);
        int todayNum = 0, waiting = 0;
        List<Object> list = new ArrayList<>();
        for (JsonObject f : all) {
            if (str(f, "created").startsWith(today)) todayNum++;
            if (str(f, "reply").isEmpty()) waiting++;
        }
        String name = str(u, "fullName").isEmpty() ? str(u, "mobile") : str(u, "fullName");
        for (JsonObject f : page(all, pageNum, size)) {
            list.add(obj("content", str(f, "content"), "created", str(f, "created"), "fileUrls", f.get("fileUrls"),
                    "fullName", name, "id", i(f, "id"), "reply", str(f, "reply"), "status", b(f, "status")));
        }
        return obj("notCertifiedNum", waiting, "pageNum", pageNum, "pageSize", size, "todayNum", todayNum,
                "total", all.size(), "list", list);
    }

    private Object feedbackAdd(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String content = opt(b, "content") == null ? "" : opt(b, "content");
        if (content.length() > 500) throw new StubServer.Fail(400, "反馈内容不能超过500字");
        JsonArray files = b.has("fileUrls") && b.get("fileUrls").isJsonArray() ? b.getAsJsonArray("fileUrls") : new JsonArray();
        // pictures alone are a complete feedback too
        if (content.isEmpty() && files.size() == 0) throw new StubServer.Fail(400, "请输入反馈内容");
        if (files.size() > 3) throw new StubServer.Fail(400, "最多上传3张图片");
        st().insert("feedbacks", obj("id", st().nextId("feedbacks"), "userId", u.get("id").getAsInt(),
                "userType", i(b, "userType"), "content", content, "fileUrls", files, "reply", "", "status", false,
                "created", now()));
        return StubServer.msg("提交成功", null);
    }

    // ---- oil card ----

    private Object authMember(StubServer.Req r) {
        JsonObject u = r.user();
        boolean member = b(u, "oilMember");
        return obj("authUrl", member ? st().url + "/pages/oilcard" : "", "idCard", str(u, "idCard"),
                "mobile", str(u, "mobile"), "fullName", str(u, "fullName"),
                "message", member ? "" : "您还未开通油卡会员，请选择车辆开通", "status", member);
    }

    private Object registerMember(StubServer.Req r) {
        JsonObject u = r.user();
        if (!verifiedPerson(u)) throw new StubServer.Fail(400, "请先完成实名认证");
        String plate = r.q("plateNo");
        int uid = u.get("id").getAsInt();
        JsonObject t = plate == null ? null
                : st().find("trucks", o -> i(o, "userId") == uid && plate.equalsIgnoreCase(str(o, "plateNo")));
        if (t == null || i(t, "verificationStatus") != 3) throw new StubServer.Fail(400, "车辆不存在或未认证");
        u.addProperty("oilMember", true);
        u.addProperty("oilPlateNo", str(t, "plateNo"));
        return StubServer.msg("开通成功", obj("authUrl", st().url + "/pages/oilcard", "idCard", str(u, "idCard"),
                "mobile", str(u, "mobile"), "fullName", str(u, "fullName"), "message", "", "status", true));
    }
}
