/*
 * Stand-in for the app's backend, generation B (com.velmemex, SunshineApis.java, served under /v/):
 * the account side – login, SMS codes, register/forget/change password, dictionaries, regions,
 * banners, auth state and owner declaration, user info, profile and vehicle authentication, OCR,
 * uploads (relative paths), bank card, notices, running routes, complaints. Accounts are the same
 * users as generation A; images are stored absolute and handed to B as paths ("/files/…").
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.State.*;

class VelUserApi {

    private final StubServer s;

    VelUserApi(StubServer s) {
        this.s = s;
    }

    private State st() {
        return s.state;
    }

    void register() {
        s.b("POST", "/talnomex/app/auth/login", this::login);
        s.b("POST", "/talnomex/app/auth/getMobileCode", r -> {
            String mobile = UserApi.checkMobile(r.q("mobile"));
            st().sendCode(mobile, 0);
            return StubServer.msg("验证码已发送", "验证码已发送至" + mask(mobile));
        });
        s.b("POST", "/talnomex/app/auth/register", this::registerUser);
        s.b("POST", "/talnomex/app/auth/forgetPassword", this::forgetPassword);
        s.b("POST", "/talnomex/app/user/updatePassword", this::changePassword);
        s.b("POST", "/talnomex/app/comp/cancellation", r -> {
            // cancels the account: its number can no longer log in (and may register again)
            JsonObject u = r.user();
            st().dropTokens(u.get("id").getAsInt());
            st().table("users").remove(u);
            return StubServer.msg("账号已注销", null);
        });
        s.b("POST", "/talnomex/app/basic/dict", this::dict);
        s.b("POST", "/talnomex/app/basic/place", this::place);
        s.b("POST", "/talnomex/app/basic/ad", r -> st().table("banners"));
        s.b("GET", "/talnomex/app/user/authState", this::authState);
        s.b("GET", "/talnomex/app/user/ownerVerify", this::ownerVerify);
        s.b("GET", "/talnomex/app/user/affAgreement", r -> {
            JsonObject u = r.user();
            // code 0 without data tells the app the declaration is already signed
            if (!b(u, "ownerVerifyStatus")) return StubServer.msg("车主声明已签署", null);
            return new UserApi(s).signUrl(2, u);
        });
        s.b("POST", "/talnomex/app/user/info", r -> userInfo(r.user()));
        s.b("POST", "/talnomex/app/user/getBaseInfo", r -> baseInfo(r.user()));
        s.b("POST", "/talnomex/app/user/setBaseInfo", this::setBaseInfo);
        s.b("POST", "/talnomex/app/user/getDriverCompany", r -> {
            r.user();
            return st().table("companies");
        });
        s.b("POST", "/talnomex/app/user/getDriverSalesman", r -> {
            r.user();
            return st().table("salesmen");
        });
        s.b("GET", "/talnomex/app/user/truckTeamCheck", this::truckTeamCheck);
        s.b("GET", "/talnomex/app/user/getAuthInfo", r -> authInfo(r.user()));
        s.b("POST", "/solomo/app/user/vehicleAuth2", this::vehicleAuth);
        s.b("POST", "/solomo/app/user/personAuth2", this::personAuth);
        s.b("POST", "/talnomex/app/user/ocr", this::ocr);
        s.b("GET", "/talnomex/app/user/faceCheck", this::faceCheck);
        s.b("POST", "/talnomex/app/picture/upload", r -> {
            r.user();
            return "/files/" + r.upload() + ".jpg";
        });
        s.b("POST", "/talnomex/app/picture/uploadCargo", r -> {
            r.user();
            return "/files/" + r.upload() + ".jpg";
        });
        s.b("POST", "/talnomex/app/user/bindBank", this::bindBank);
        s.b("POST", "/talnomex/app/user/getBanksCode", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : st().seed.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject();
                if (seen.add(str(bank, "name"))) list.add(obj("code", str(bank, "bin"), "shortName", str(bank, "name"), "isSelect", false));
            }
            return list;
        });
        s.b("POST", "/talnomex/app/auth/getMobileCodeForBankCard", r -> {
            JsonObject u = r.user();
            st().sendCode(str(u, "mobile"), 30);
            return StubServer.msg("验证码已发送", "验证码已发送至" + mask(str(u, "mobile")));
        });
        s.b("POST", "/talnomex/app/auth/verifyMobileCodeForBankCard", r -> {
            JsonObject u = r.user();
            st().useCode(str(u, "mobile"), opt(r.json(), "verifyCode"), 30);
            return StubServer.msg("验证通过", null);
        });
        s.b("POST", "/talnomex/app/appNotice/notice/noticeCount", r -> {
            int uid = uid(r);
            return String.valueOf(st().where("notices", n -> i(n, "userId") == uid && i(n, "readStatus") == 0).size());
        });
        s.b("POST", "/talnomex/app/appNotice/notice/find", this::notices);
        s.b("POST", "/talnomex/app/appNotice/notice/save", r -> {
            notice(r).addProperty("readStatus", r.qInt("readStatus", 1));
            return StubServer.msg("操作成功", null);
        });
        s.b("POST", "/talnomex/app/appNotice/notice/deleted", r -> {
            st().table("notices").remove(notice(r));
            return StubServer.msg("删除成功", null);
        });
        s.b("POST", "/talnomex/app/dedicatedLine/list", this::routes);
        s.b("POST", "/talnomex/app/dedicatedLine/save", this::saveRoute);
        s.b("POST", "/talnomex/app/dedicatedLine/delete", this::deleteRoute);
        s.b("POST", "/talnomex/app/comp/form", this::complain);
        s.b("POST", "/talnomex/app/comp/getComplaintsList", this::complaints);
        s.b("POST", "/talnomex/app/appGps/upload", r -> {
            JsonObject u = r.user();
            u.add("lastLocation", r.json());
            return "上传成功";
        });
    }

    private int uid(StubServer.Req r) {
        return r.user().get("id").getAsInt();
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** A stored absolute URL of this server as the path generation B expects. */
    String rel(String url) {
        return url.startsWith(st().url) ? url.substring(st().url.length()) : url;
    }

    /** A path sent by generation B stored as an absolute URL. */
    String abs(String path) {
        return path.startsWith("/") ? st().url + path : path;
    }

    /** Generation B's verification states: 0 none, 1 in review, 2 passed, 3 refused. */
    static int bState(int aStatus) {
        switch (aStatus) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
            case 5:
                return 3;
            default:
                return 0;
        }
    }

    // ---- signing in ----

    private Object login(StubServer.Req r) {
        JsonObject b = r.json();
        String mobile = UserApi.checkMobile(opt(b, "mobile"));
        String pwd = opt(b, "password");
        if (pwd == null) throw new StubServer.Fail(400, "密码不能为空");
        JsonObject u = st().userByMobile(mobile);
        if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
        if (b(u, "mustReset")) throw new StubServer.Fail(400, "因系统升级，您的账号需要重置密码，请点击忘记密码");
        if (!pwd.equals(str(u, "password"))) throw new StubServer.Fail(400, "密码错误");
        return StubServer.msg("登录成功", obj("token", st().newToken(u), "driverType", has(u, "driverType") ? i(u, "driverType") : 1));
    }

    private Object registerUser(StubServer.Req r) {
        JsonObject b = r.json();
        String mobile = UserApi.checkMobile(opt(b, "mobile"));
        if (st().userByMobile(mobile) != null) throw new StubServer.Fail(400, "该手机号已注册");
        String pwd = opt(b, "password");
        UserApi.checkPassword(pwd);
        st().useCode(mobile, opt(b, "verifyCode"));
        st().insert("users", new UserApi(s).newUser(mobile, pwd));
        return StubServer.msg("注册成功", null);
    }

    private Object forgetPassword(StubServer.Req r) {
        JsonObject b = r.json();
        String mobile = UserApi.checkMobile(opt(b, "mobile"));
        JsonObject u = st().userByMobile(mobile);
        if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
        String pwd = opt(b, "password");
        UserApi.checkPassword(pwd);
        st().useCode(mobile, opt(b, "verifyCode"));
        u.addProperty("password", pwd);
        u.addProperty("mustReset", false);
        return StubServer.msg("密码修改成功", null);
    }

    private Object changePassword(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String mobile = opt(b, "mobile");
        if (mobile != null && !mobile.equals(str(u, "mobile"))) throw new StubServer.Fail(400, "手机号与当前账号不一致");
        String pwd = opt(b, "password");
        UserApi.checkPassword(pwd);
        st().useCode(str(u, "mobile"), opt(b, "verifyCode"));
        u.addProperty("password", pwd);
        return StubServer.msg("密码修改成功", null);
    }

    // ---- basics ----

    private Object dict(StubServer.Req r) {
        r.user();
        String type = r.q("type");
        JsonObject dicts = st().seed.getAsJsonObject("vDicts");
        List<Object> list = new ArrayList<>();
        if (type != null && dicts.has(type)) {
            int sort = 0;
            for (JsonElement e : dicts.getAsJsonArray(type)) {
                sort++;
                list.add(obj("id", type + "_" + sort, "value", e.getAsJsonArray().get(0).getAsString(),
                        "label", e.getAsJsonArray().get(1).getAsString(), "sort", sort, "type", type));
            }
        }
        return list;
    }

    /** The label of a code in one of the seed's dictionaries, "" when it has none. */
    private String dictLabel(String type, String code) {
        for (JsonElement e : st().seed.getAsJsonObject("vDicts").getAsJsonArray(type)) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray().get(1).getAsString();
        }
        return "";
    }

    private Object place(StubServer.Req r) {
        r.user();
        String parent = r.q("parentId");
        int pid = parent == null ? 0 : Integer.parseInt(parent.replaceAll("\\D", "").isEmpty() ? "0" : parent.replaceAll("\\D", ""));
        if (pid != 0 && st().byId("areas", pid) == null) throw new StubServer.Fail(400, "地区不存在");
        List<Object> list = new ArrayList<>();
        for (JsonObject a : st().where("areas", a -> i(a, "parentId") == pid)) {
            String ids = "0", full = "";
            int level = 1;
            for (JsonObject p = st().byId("areas", i(a, "parentId")); p != null; p = st().byId("areas", i(p, "parentId"))) {
                ids = "0," + i(p, "id") + ids.substring(1);
                full = str(p, "name") + full;
                level++;
            }
            list.add(obj("id", str(a, "id"), "name", str(a, "name"), "code", str(a, "id"), "level", level, "isShow", 1,
                    "parentIds", ids, "fullAddress", full + str(a, "name")));
        }
        // code 0 without data: no deeper level, the picker returns the selection
        if (list.isEmpty()) return StubServer.msg("没有下级地区", null);
        return list;
    }

    // ---- state and profile ----

    int driverState(int uid) {
        List<JsonObject> trucks = st().where("trucks", t -> i(t, "userId") == uid);
        if (trucks.isEmpty()) return 0;
        for (JsonObject t : trucks) if (i(t, "verificationStatus") == 3) return 2;
        return bState(i(trucks.get(0), "verificationStatus"));
    }

    private Object authState(StubServer.Req r) {
        JsonObject u = r.user();
        boolean pending = b(u, "ownerVerifyStatus");
        return obj("personState", bState(i(u, "personVerificationStatus")), "driverState", driverState(u.get("id").getAsInt()),
                "aff", obj("state", pending ? 1 : 2, "href", pending ? new UserApi(s).signUrl(2, u) : ""));
    }

    private Object ownerVerify(StubServer.Req r) {
        JsonObject u = r.user();
        int state = bState(i(u, "personVerificationStatus"));
        String[] msgs = {"未认证", "认证中", "认证通过", "认证未通过"};
        return obj("type", String.valueOf(state), "msg", msgs[state],
                "href", b(u, "ownerVerifyStatus") ? new UserApi(s).signUrl(2, u) : "");
    }

    private JsonObject firstTruck(int uid) {
        JsonObject best = null;
        for (JsonObject t : st().where("trucks", t -> i(t, "userId") == uid)) {
            if (best == null || (i(t, "verificationStatus") == 3 && i(best, "verificationStatus") != 3)) best = t;
        }
        return best;
    }

    private Object userInfo(JsonObject u) {
        int uid = u.get("id").getAsInt();
        JsonObject truck = firstTruck(uid);
        double income = 0;
        List<JsonObject> orders = st().where("vOrders", o -> i(o, "userId") == uid);
        for (JsonObject o : orders) if ("4".equals(str(o, "acceptStatus"))) income += d(o, "totalOut");
        String balance = money(VelOrderApi.balance(st(), uid));
        return obj("accountName", str(u, "bankCard").isEmpty() ? "" : str(u, "fullName"), "bankAccount", str(u, "bankCard"),
                "bankName", str(u, "bankName"), "certId", str(u, "idCard"), "balance", balance, "withdraw", balance,
                "grabNum", String.valueOf(orders.size()), "plateNo", truck == null ? "" : str(truck, "plateNo"),
                "grabIncome", money(income), "verificationStatus", bState(i(u, "personVerificationStatus")),
                "realName", str(u, "fullName"), "mobile", str(u, "mobile"),
                "mesNum", st().where("notices", n -> i(n, "userId") == uid && i(n, "readStatus") == 0).size());
    }

    private Object baseInfo(JsonObject u) {
        JsonObject p = u.getAsJsonObject("person");
        JsonObject t = firstTruck(u.get("id").getAsInt());
        JsonObject bo = null;
        if (t != null) {
            bo = obj("company", str(t, "carTeamName"), "headImg", rel(str(t, "driverAndTruckImg")), "hopperImg", rel(str(t, "hopperImg")),
                    "insuranceEnd", str(t, "insuranceEnd"), "insuranceImg", rel(str(t, "insuranceImg")),
                    "insuranceStart", str(t, "insuranceStart"), "length", str(t, "length"),
                    "licenseBackImg", rel(str(t, "licenseBackImg")), "licenseImg", rel(str(t, "licenseImg")),
                    "loadWeight", str(t, "loadWeight"), "mobile", str(u, "mobile"), "operationImg", rel(str(t, "roadTransportImg")),
                    "plateNo", str(t, "plateNo"), "qualificationCertificate", str(p, "qualificationCertificate"),
                    "qualificationCertificateImg", rel(str(p, "qualificationCertificateImg")),
                    "transportImg", rel(str(t, "roadTransportImg")), "transportNum", str(t, "roadTransportNo"),
                    "truckLengthName", str(t, "lengthName"), "truckType", str(t, "truckType"), "truckTypeName", str(t, "truckTypeName"));
        }
        return obj("carrierContact", str(u, "carrierContact"), "carrierMobile", str(u, "carrierMobile"),
                "carrierRegisterTime", str(u, "carrierRegisterTime"), "roadTransportLicenseNo", str(u, "roadTransportLicenseNo"),
                "realName", str(u, "fullName"), "idCard", str(u, "idCard"), "driverLicense", str(p, "driverLicenseNo"),
                "carrier", str(u, "carrier"), "truckBo", bo, "licenseImg", rel(str(u, "businessLicenseImg")),
                "driverCompanyId", str(u, "driverCompanyId"), "driverCompanyName", str(u, "driverCompanyName"),
                "idCardFrontImg", rel(str(p, "idCardFrontImg")), "idCardBackImg", rel(str(p, "idCardBackImg")),
                "personAndIdCardImg", rel(str(p, "faceImg")));
    }

    private void checkPerson(JsonObject u, String name, String idCard) {
        if (name == null) throw new StubServer.Fail(400, "请填写真实姓名");
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail(400, "身份证号格式错误");
        if (st().find("users", o -> o != u && idCard.equalsIgnoreCase(str(o, "idCard"))) != null) {
            throw new StubServer.Fail(400, "该身份证已被其他账号认证");
        }
    }

    private Object setBaseInfo(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String name = opt(b, "realName"), idCard = opt(b, "idCard");
        checkPerson(u, name, idCard);
        JsonObject p = u.getAsJsonObject("person");
        u.addProperty("fullName", name);
        u.addProperty("idCard", idCard.toUpperCase());
        p.addProperty("driverLicenseNo", str(b, "driverLicense"));
        p.addProperty("driverLicenseName", name);
        p.addProperty("idCardFrontImg", abs(str(b, "idCardFrontImg")));
        p.addProperty("idCardBackImg", abs(str(b, "idCardBackImg")));
        p.addProperty("faceImg", abs(str(b, "personAndIdCardImg")));
        for (String k : new String[]{"carrierContact", "carrierMobile", "carrierRegisterTime", "roadTransportLicenseNo", "carrier",
                "driverCompanyId", "driverCompanyName"}) u.addProperty(k, str(b, k));
        u.addProperty("businessLicenseImg", abs(str(b, "licenseImg")));
        JsonObject bo = b.has("truckBo") && b.get("truckBo").isJsonObject() ? b.getAsJsonObject("truckBo") : null;
        if (bo != null && opt(bo, "plateNo") != null) {
            JsonObject t = truckFor(u, opt(bo, "plateNo"));
            t.addProperty("driverAndTruckImg", abs(str(bo, "headImg")));
            t.addProperty("hopperImg", abs(str(bo, "hopperImg")));
            t.addProperty("insuranceImg", abs(str(bo, "insuranceImg")));
            t.addProperty("licenseImg", abs(str(bo, "licenseImg")));
            t.addProperty("licenseBackImg", abs(str(bo, "licenseBackImg")));
            t.addProperty("roadTransportImg", abs(str(bo, "transportImg")));
            t.addProperty("roadTransportNo", str(bo, "transportNum"));
            copy(bo, t, "insuranceStart", "insuranceEnd", "length", "loadWeight", "truckType", "truckTypeName");
            t.addProperty("lengthName", str(bo, "truckLengthName"));
            p.addProperty("qualificationCertificate", str(bo, "qualificationCertificate"));
            p.addProperty("qualificationCertificateImg", abs(str(bo, "qualificationCertificateImg")));
        }
        // no reviewer behind the stand-in: a complete profile passes at once
        u.addProperty("personVerificationStatus", 3);
        return StubServer.msg("上传成功", null);
    }

    /** The user's truck with this plate, created (verified) when new. */
    private JsonObject truckFor(JsonObject u, String plate) {
        String p = plate.toUpperCase().replace(" ", "");
        if (!p.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new StubServer.Fail(400, "车牌号格式错误");
        int uid = u.get("id").getAsInt();
        JsonObject other = st().find("trucks", t -> p.equals(str(t, "plateNo")) && i(t, "userId") != uid);
        if (other != null) throw new StubServer.Fail(400, "该车辆已被其他司机认证");
        JsonObject t = st().find("trucks", x -> p.equals(str(x, "plateNo")));
        if (t == null) {
            t = st().insert("trucks", obj("id", st().nextId("trucks"), "userId", uid, "plateNo", p, "carTeamId", null,
                    "carTeamName", "", "owner", str(u, "fullName"), "energyType", "", "energyTypeName", "", "gabarite", "",
                    "identificationCode", "", "licenseNo", "", "loadWeight", "", "totalMass", "", "truckType", "",
                    "truckTypeName", "", "vehicleBrand", "", "length", "", "lengthName", "", "roadTransportNo", "",
                    "insuranceStart", "", "insuranceEnd", "", "licenseImg", "", "driverAndTruckImg", "",
                    "roadTransportImg", "", "insuranceImg", "", "inspectionRecordImg", ""));
        }
        // Every truck saved through here counts as passed (3) at once, with no review step,
        // whether it is new or already existed.
        t.addProperty("verificationStatus", 3);
        return t;
    }

    private Object truckTeamCheck(StubServer.Req r) {
        JsonObject u = r.user();
        String teamId = r.q("teamId"), plate = r.q("plateNo");
        if (teamId == null || st().find("companies", c -> teamId.equals(str(c, "id"))) == null) {
            throw new StubServer.Fail(400, "所属企业不存在");
        }
        if (plate != null) {
            int uid = u.get("id").getAsInt();
            String p = plate.toUpperCase();
            if (st().find("trucks", t -> p.equals(str(t, "plateNo")) && i(t, "userId") != uid) != null) {
                throw new StubServer.Fail(400, "该车辆已被其他司机认证");
            }
        }
        return "校验通过";
    }

    private Object authInfo(JsonObject u) {
        JsonObject p = u.getAsJsonObject("person");
        JsonObject t = firstTruck(u.get("id").getAsInt());
        if (t == null) t = new JsonObject();
        double load;
        try {
            load = Double.parseDouble(str(t, "loadWeight"));
        } catch (NumberFormatException e) {
            load = 0;
        }
        return obj("driverCompanyId", str(t, "driverCompanyId"), "driverCompanyName", str(t, "driverCompanyName"),
                "insuranceEnd", str(t, "insuranceEnd"), "insuranceImg", rel(str(t, "insuranceImg")),
                "insuranceStart", str(t, "insuranceStart"), "length", str(t, "length"),
                "licenseBackImg", rel(str(t, "licenseBackImg")), "licenseImg", rel(str(t, "licenseImg")), "loadWeight", load,
                "mobile", str(u, "mobile"), "plateNo", str(t, "plateNo"), "transportImg", rel(str(t, "roadTransportImg")),
                "transportNum", str(t, "roadTransportNo"), "truckLengthName", str(t, "lengthName"),
                "truckEnergyTypeName", str(t, "energyTypeName"), "truckType", str(t, "truckType"),
                "truckTypeName", str(t, "truckTypeName"), "energyType", str(t, "energyType"), "owner", str(t, "owner"),
                "identificationCode", str(t, "identificationCode"), "gabarite", str(t, "gabarite"),
                "totalMass", str(t, "totalMass"), "model", str(t, "model"), "truckImg", rel(str(t, "driverAndTruckImg")),
                "licenseNo", str(t, "licenseNo"), "useNature", str(t, "useNature"), "salesmanId", str(t, "salesmanId"),
                "salesmanName", str(t, "salesmanName"), "realName", str(u, "fullName"),
                "idCardFrontImg", rel(str(p, "idCardFrontImg")), "idCardBackImg", rel(str(p, "idCardBackImg")),
                "idCard", str(u, "idCard"), "personAndIdCardImg", rel(str(p, "faceImg")), "driverLicense", str(p, "driverLicenseNo"),
                "qualificationCertificate", str(p, "qualificationCertificate"),
                "qualificationCertificateImg", rel(str(p, "qualificationCertificateImg")),
                "faceState", b(u, "faceVerifyStatus") ? 0 : 1, "facePhotoUrl", rel(str(p, "faceImg")));
    }

    /** Signing link when the owner declaration is still open, else code 0 without data. */
    private Object signOrDone(JsonObject u, String msg) {
        if (b(u, "ownerVerifyStatus")) return StubServer.msg(msg, obj("signHref", new UserApi(s).signUrl(2, u)));
        return StubServer.msg(msg, null);
    }

    private Object vehicleAuth(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String plate = opt(b, "plateNo");
        if (plate == null) throw new StubServer.Fail(400, "请填写车牌号");
        if (opt(b, "licenseImg") == null) throw new StubServer.Fail(400, "请上传行驶证主页");
        String company = opt(b, "driverCompanyId");
        JsonObject comp = company == null ? null : st().find("companies", c -> company.equals(str(c, "id")));
        if (company != null && comp == null) throw new StubServer.Fail(400, "所属企业不存在");
        JsonObject t = truckFor(u, plate);
        t.addProperty("licenseImg", abs(str(b, "licenseImg")));
        t.addProperty("licenseBackImg", abs(str(b, "licenseBackImg")));
        t.addProperty("driverAndTruckImg", abs(opt(b, "truckImg") != null ? str(b, "truckImg") : str(b, "headImg")));
        t.addProperty("hopperImg", abs(str(b, "hopperImg")));
        t.addProperty("insuranceImg", abs(str(b, "insuranceImg")));
        t.addProperty("roadTransportImg", abs(str(b, "transportImg")));
        t.addProperty("roadTransportNo", str(b, "transportNum"));
        copy(b, t, "insuranceStart", "insuranceEnd", "truckType", "truckTypeName", "length", "loadWeight", "energyType",
                "owner", "identificationCode", "gabarite", "totalMass", "model", "licenseNo", "useNature", "salesmanId", "salesmanName");
        t.addProperty("lengthName", dictLabel("captain_management", str(t, "length")));
        t.addProperty("energyTypeName", dictLabel("energy_type", str(t, "energyType")));
        t.addProperty("driverCompanyId", company == null ? "" : company);
        t.addProperty("driverCompanyName", comp == null ? "" : str(comp, "name"));
        return signOrDone(u, "提交成功");
    }

    private Object personAuth(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        String name = opt(b, "realName"), idCard = opt(b, "idCard");
        checkPerson(u, name, idCard);
        if (opt(b, "idCardFrontImg") == null || opt(b, "idCardBackImg") == null) throw new StubServer.Fail(400, "请上传身份证正反面");
        JsonObject p = u.getAsJsonObject("person");
        u.addProperty("fullName", name);
        u.addProperty("idCard", idCard.toUpperCase());
        p.addProperty("idCardFrontImg", abs(str(b, "idCardFrontImg")));
        p.addProperty("idCardBackImg", abs(str(b, "idCardBackImg")));
        p.addProperty("faceImg", abs(str(b, "personAndIdCardImg")));
        p.addProperty("driverLicenseNo", str(b, "driverLicense"));
        p.addProperty("qualificationCertificate", str(b, "qualificationCertificate"));
        p.addProperty("qualificationCertificateImg", abs(str(b, "qualificationCertificateImg")));
        // Identity is marked as passed (3) at once, without any review of the uploaded ID card
        // pictures.
        u.addProperty("personVerificationStatus", 3);
        return signOrDone(u, "提交成功");
    }

    private Object ocr(StubServer.Req r) {
        JsonObject u = r.user();
        int type = r.qInt("type", 0), side = r.qInt("side", 1);
        String path = "/files/" + r.upload() + ".jpg";
        // Nothing is read from the uploaded picture, unlike a real recognition service, which
        // reads the image. The upload is stored only to give the src path. Names and numbers come
        // from the user's own verified name and ID card, or else from the seed's fixed sample; for
        // a driving licence (type 2), every vehicle field is the sample's.
        JsonObject sample = st().seed.getAsJsonObject("ocr");
        boolean known = i(u, "personVerificationStatus") == 3;
        String name = known ? str(u, "fullName") : str(sample, "fullName");
        JsonObject o = obj("name", "", "num", "", "type", String.valueOf(type), "src", path, "owner", "",
                "identificationCode", "", "gabarite", "", "totalMass", "", "model", "", "licenseNo", "", "useNature", "");
        if (type == 1) {
            if (side == 1) {
                o.addProperty("name", name);
                o.addProperty("num", known ? str(u, "idCard") : str(sample, "idCard"));
            }
        } else if (type == 2) {
            o.addProperty("owner", name);
            o.addProperty("num", str(sample, "plateNo"));
            o.addProperty("licenseNo", str(sample, "licenseNo"));
            o.addProperty("identificationCode", str(sample, "identificationCode"));
            o.addProperty("gabarite", str(sample, "gabarite"));
            o.addProperty("totalMass", str(sample, "totalMass"));
            o.addProperty("model", str(sample, "vehicleBrand"));
            o.addProperty("useNature", "货运");
        } else {
            throw new StubServer.Fail(400, "不支持的识别类型");
        }
        return StubServer.msg("识别成功", o);
    }

    /** Answered without the envelope: the bean itself carries code and message. */
    private Object faceCheck(StubServer.Req r) {
        JsonObject u = r.user();
        String name = r.q("realName"), idCard = r.q("idCard");
        // No face is compared here, unlike a real face check. The outcome rests only on the ID
        // number's format, plus, once the person is verified (status 3), on name and ID card
        // matching the stored ones; an unverified user with any well-formed number passes.
        boolean ok = name != null && idCard != null && idCard.matches("\\d{17}[\\dXx]")
                && (i(u, "personVerificationStatus") != 3 || (name.equals(str(u, "fullName")) && idCard.equalsIgnoreCase(str(u, "idCard"))));
        if (ok) u.addProperty("faceVerifyStatus", false);
        JsonObject out = obj("code", ok ? 0 : 1, "message", ok ? "核验通过" : "身份信息不一致");
        return new StubServer.Raw(200, "application/json; charset=utf-8", StubServer.GSON.toJson(out).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private Object bindBank(StubServer.Req r) {
        JsonObject u = r.user();
        String cert = r.q("certId"), card = r.q("bankAccount"), name = r.q("accountName");
        if (cert == null || card == null || name == null) throw new StubServer.Fail(400, "请填写完整的银行卡信息");
        card = card.replace(" ", "");
        if (!card.matches("\\d{16,19}")) throw new StubServer.Fail(400, "银行卡号格式错误");
        if (i(u, "personVerificationStatus") == 3) {
            if (!name.equals(str(u, "fullName"))) throw new StubServer.Fail(400, "开户名与实名信息不一致");
            if (!cert.equalsIgnoreCase(str(u, "idCard"))) throw new StubServer.Fail(400, "身份证号与实名信息不一致");
        } else {
            throw new StubServer.Fail(400, "请先完成实名认证");
        }
        u.addProperty("bankCard", card);
        u.addProperty("bankName", new UserApi(s).bankName(card));
        return StubServer.msg("绑定成功", null);
    }

    // ---- notices, routes, complaints ----

    private JsonObject notice(StubServer.Req r) {
        int uid = uid(r);
        String id = r.q("noticeId");
        JsonObject n = st().find("notices", x -> i(x, "userId") == uid && str(x, "noticeId").equals(id));
        if (n == null) throw new StubServer.Fail(400, "公告不存在");
        return n;
    }

    private Object notices(StubServer.Req r) {
        int uid = uid(r);
        List<JsonObject> all = st().where("notices", n -> i(n, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject n) -> str(n, "date")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject n : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            list.add(obj("noticeId", str(n, "noticeId"), "title", str(n, "title"), "message", str(n, "message"),
                    "date", str(n, "date"), "readStatus", i(n, "readStatus")));
        }
        return obj("list", list);
    }

    private Object routes(StubServer.Req r) {
        int uid = uid(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject x : page(st().where("routes", x -> i(x, "userId") == uid), r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            list.add(obj("routeId", str(x, "routeId"), "origin", str(x, "origin"), "destination", str(x, "destination")));
        }
        return list;
    }

    private Object saveRoute(StubServer.Req r) {
        int uid = uid(r);
        JsonObject b = r.json();
        String origin = opt(b, "origin"), dest = opt(b, "destination");
        if (origin == null || dest == null) throw new StubServer.Fail(400, "请选择出发地和目的地");
        String id = opt(b, "routeId");
        JsonObject x = id == null ? null : st().find("routes", o -> i(o, "userId") == uid && str(o, "routeId").equals(id));
        if (x == null) {
            x = st().insert("routes", obj("id", st().nextId("routes"), "routeId", "R" + (st().table("routes").size() + 100), "userId", uid));
        }
        x.addProperty("origin", origin);
        x.addProperty("destination", dest);
        return StubServer.msg("保存成功", null);
    }

    private Object deleteRoute(StubServer.Req r) {
        int uid = uid(r);
        String id = opt(r.json(), "routeId");
        if (!st().table("routes").removeIf(o -> i(o, "userId") == uid && str(o, "routeId").equals(id))) {
            throw new StubServer.Fail(400, "专线不存在");
        }
        return StubServer.msg("删除成功", "删除成功");
    }

    private Object complain(StubServer.Req r) {
        int uid = uid(r);
        String text = r.q("complaints");
        if (text == null) throw new StubServer.Fail(400, "请输入投诉或建议内容");
        st().insert("complaints", obj("id", st().nextId("complaints"), "userId", uid, "complaints", text, "suggession", "",
                "createDate", System.currentTimeMillis(), "reply", ""));
        return StubServer.msg("提交成功", null);
    }

    private Object complaints(StubServer.Req r) {
        int uid = uid(r);
        List<JsonObject> all = st().where("complaints", c -> i(c, "userId") == uid);
        all.sort(Comparator.comparingLong((JsonObject c) -> c.get("createDate").getAsLong()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject c : page(all, r.qInt("pageNo", 1), r.qInt("pageSize", 20))) {
            list.add(obj("memberid", String.valueOf(uid), "complaints", str(c, "complaints"), "suggession", str(c, "suggession"),
                    "createDate", c.get("createDate").getAsLong(), "reply", str(c, "reply")));
        }
        return obj("list", list);
    }
}
