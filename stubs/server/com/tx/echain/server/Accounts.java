// Stand-in for the app's backend: accounts of the three roles, SMS codes, sign-in, profiles, verification, addresses, payout accounts, usual routes.
package com.tx.echain.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.tx.echain.server.EchainServer.GSON;
import static com.tx.echain.server.EchainServer.fail;
import static com.tx.echain.server.EchainServer.now;
import static com.tx.echain.server.EchainServer.page;
import static com.tx.echain.server.EchainServer.rec;
import static com.tx.echain.server.EchainServer.s;
import static com.tx.echain.server.EchainServer.str;

public class Accounts {

    /** An account of a role ("Mf" shipper, "Dr" driver, "Cg" consignee), with the field names of the app's beans. */
    public static class Account {
        public int id, integral, inout, sort;
        public String role, phone, password, uuid, createTime, updateTime = "", deleteFlag = "0";
        /** "0" verified, "1" not submitted, "2" waiting for review, "3" rejected (reason in explain). */
        public String isAttestation = "1", state = "0", explain = "", nickName = "", name = "", headPortrait = "";
        public String companyName = "", companyAddr = "", address = "";
        public String identityCard = "", identityCardUrl = "", drivingLicenceUrl = "", drivingPermitUrl = "";
        public String drivingLicence = "", drivingPermit = "", licenseNumber = "";
        /** The driver's vehicle; the shipper's verification data (state "1" waiting, "0" approved, "3" rejected). */
        public transient Map<String, Object> car, info;
        public final transient List<Map<String, Object>> sendAddresses = new ArrayList<>(), receiveAddresses = new ArrayList<>(),
                bankAccounts = new ArrayList<>(), lines = new ArrayList<>(), exchanges = new ArrayList<>();
    }

    private static final String[] LINE = {"lineStartProvince", "lineStartCity", "lineEndProvince", "lineEndCity"};
    private final EchainServer s;
    private final List<Account> all = new ArrayList<>();
    private final Map<String, String[]> codes = new HashMap<>();

    Accounts(EchainServer s) {
        this.s = s;
        s.route("POST api/sendCode", this::sendCode);
        for (String[] role : new String[][]{{"Mf", "elwl/elwlmanufacturers/"}, {"Dr", "elwl/elwlmotorman/"}, {"Cg", "elwl/elwlconsignee/"}}) {
            s.route("POST " + role[1] + "login", r -> login(r, role[0]));
            s.route("POST " + role[1] + "resetPwd", r -> resetPwd(r, role[0]));
        }
        s.route("POST elwl/elwlmanufacturers/register", r -> {
            register(r, "Mf");
            return null;
        });
        s.route("POST elwl/elwlmotorman/register", r -> {
            register(r, "Dr");
            return null;
        });
        s.route("POST elwl/elwlconsignee/register", r -> {
            if (r.p("name").isEmpty() || r.p("address").isEmpty()) throw fail("请填写姓名和收货地址");
            Account a = register(r, "Cg");
            a.name = r.p("name");
            a.address = r.p("address");
            a.companyName = r.p("companyName");
            s.signIn(r, a);
            return a;
        });
        s.route("POST elwl/elwlmanufacturers/update", r -> update(r, r.need("Mf"), "headPortrait", "nickName"));
        s.route("POST elwl/elwlmotorman/update", r -> update(r, r.need("Dr"), "headPortrait"));
        s.route("POST elwl/elwlconsignee/update", r -> update(r, r.need("Cg"), "headPortrait", "name", "address", "companyName"));
        s.route("POST elwl/elwlconsignee/updatePhone", r -> {
            Account a = r.need("Cg");
            if (!mobile(r.p("phone"))) throw fail("请输入正确的手机号");
            if (find("Cg", r.p("phone")) != null) throw fail("该手机号已被使用");
            useCode(r.p("phone"), r.p("code"));
            a.phone = r.p("phone");
            return null;
        });
        s.route("GET elwl/elwlmanufacturers/infoDetail/", r -> own(r, "Mf"));
        s.route("GET elwl/elwlmotorman/info/", r -> own(r, "Dr"));
        s.route("GET elwl/elwlconsignee/info/", r -> own(r, "Cg"));
        s.route("GET elwl/elwlmotorman/infoDetail/", r -> {
            r.user();
            Account d = byId("Dr", r.tail);
            if (d == null) throw fail("司机不存在");
            JsonObject man = GSON.toJsonTree(d).getAsJsonObject();
            if (d != r.session.byRole.get("Dr")) man.remove("password");
            return rec("motorman", man, "car", d.car != null ? d.car : rec("id", 0, "carModel", "", "carryingCapacity", "", "licenseNumber", "", "width", ""));
        });
        s.route("GET elwl/elwlmanufacturersinformation/infoDetail/", r -> r.need("Mf").info);
        s.route("POST elwl/elwlmanufacturersinformation/auth", this::mfAuth);
        s.route("POST elwl/elwlmotorman/auth", this::drAuth);

        s.route("POST elwl/elwlsendaddress/appSave", r -> {
            Account a = r.need("Mf");
            Map<String, Object> m = set(address(a), r, "address", "area");
            a.sendAddresses.add(0, m);
            return m;
        });
        s.route("POST elwl/elwlsendaddress/appUpdate", r -> {
            set(item(r.need("Mf").sendAddresses, r.p("id")), r, "address", "area");
            return null;
        });
        s.route("GET elwl/elwlsendaddress/appDelete", r -> {
            List<Map<String, Object>> list = r.need("Mf").sendAddresses;
            list.remove(item(list, r.p("id")));
            return null;
        });
        s.route("GET elwl/elwlsendaddress/appList", r -> page(r.need("Mf").sendAddresses, 1, 0));
        s.route("POST elwl/elwlreceiveaddress/appSave", r -> {
            Account a = r.user();
            Map<String, Object> m = r.p("id").isEmpty() ? address(a) : item(a.receiveAddresses, r.p("id"));
            if (!mobile(r.p("phone"))) throw fail("请输入正确的手机号");
            set(m, r, "name", "phone", "area", "address").put("remark", r.p("remark"));
            if (!a.receiveAddresses.contains(m)) a.receiveAddresses.add(0, m);
            return m;
        });
        s.route("POST elwl/elwlreceiveaddress/update", r -> {
            if (!mobile(r.p("phone"))) throw fail("请输入正确的手机号");
            set(item(r.user().receiveAddresses, r.p("id")), r, "name", "phone", "area", "address");
            return null;
        });
        s.route("GET elwl/elwlreceiveaddress/list", r -> page(r.user().receiveAddresses, r.i("page", 1), r.i("limit", 0)));
        s.route("POST elwl/elwlreceiveaddress/deleteById", r -> {
            List<Map<String, Object>> list = r.user().receiveAddresses;
            list.remove(item(list, r.p("id")));
            return null;
        });

        s.route("POST elwl/elwlmotormanaccount/myList", r -> {
            List<Map<String, Object>> list = new ArrayList<>(r.need("Dr").bankAccounts);
            list.sort((x, y) -> s(x, "acquiesce").compareTo(s(y, "acquiesce")));
            return list;
        });
        s.route("POST elwl/elwlmotormanaccount/saveaccounts", r -> {
            Account a = r.need("Dr");
            Map<String, Object> m = set(rec("id", s.nid(), "motormanId", a.id, "uuid", a.uuid, "createBy", a.id, "createTime", now(),
                    "deleteFlag", "0", "sort", 0, "updateBy", 0, "versionNo", 0), r, "name", "account", "bankName", "bankAdress");
            a.bankAccounts.add(m);
            acquiesce(a, m, r.p("acquiesce"));
            return null;
        });
        s.route("POST elwl/elwlmotormanaccount/updateaccount", r -> {
            Account a = r.need("Dr");
            acquiesce(a, set(item(a.bankAccounts, r.p("id")), r, "name", "account", "bankName", "bankAdress"), r.p("acquiesce"));
            return null;
        });
        s.route("POST elwl/elwlmotormanaccount/deleteById", r -> {
            Account a = r.need("Dr");
            for (String id : r.p("ids").split(",")) a.bankAccounts.remove(item(a.bankAccounts, id.trim()));
            if (!a.bankAccounts.isEmpty()) acquiesce(a, a.bankAccounts.get(0), "");
            return null;
        });

        s.route("POST elwl/elwlmotormanline/lines/", r -> {
            List<Map<String, Object>> list = new ArrayList<>(r.need("Dr").lines);
            list.sort((x, y) -> (Integer) y.get("sort") - (Integer) x.get("sort"));
            return list;
        });
        s.route("POST elwl/elwlmotormanline/saves", r -> {
            Account a = r.need("Dr");
            JsonArray list = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
            if (list.size() == 0) list.add(r.obj());
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                String id = str(o, "id");
                if (id == null || id.isEmpty() || "0".equals(id)) {
                    addLine(a, o);
                    continue;
                }
                Map<String, Object> m = item(a.lines, id);
                for (String k : LINE) if (str(o, k) != null && !str(o, k).isEmpty()) m.put(k, str(o, k));
                if (str(o, "sort") != null) m.put("sort", o.get("sort").getAsInt());
                m.put("updateTime", now());
            }
            return null;
        });
        s.route("POST elwl/elwlmotormanline/deleteById", r -> {
            Account a = r.need("Dr");
            for (String id : r.p("ids").split(",")) a.lines.remove(item(a.lines, id.trim()));
            return null;
        });
    }

    private Object sendCode(EchainServer.Req r) {
        String phone = r.p("phone");
        if (!mobile(phone)) throw fail("请输入正确的手机号");
        String code = String.format("%04d", s.random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[EchainServer] SMS code for " + phone + ": " + code);
        return null;
    }

    String smsCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    private void useCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * 60 * 1000) throw fail("验证码错误或已过期");
        codes.remove(phone);
    }

    private Account register(EchainServer.Req r, String role) throws Exception {
        String phone = r.p("phone");
        if (!mobile(phone)) throw fail("请输入正确的手机号");
        if (find(role, phone) != null) throw fail("该手机号已注册");
        if (r.p("pwd").isEmpty()) throw fail("请输入密码");
        useCode(phone, r.p("code"));
        Account a = new Account();
        a.id = s.nid();
        a.role = role;
        a.phone = phone;
        a.nickName = phone;
        a.uuid = UUID.randomUUID().toString().replace("-", "");
        a.password = hash(a, r.p("pwd"));
        a.createTime = now();
        if ("Cg".equals(role)) a.isAttestation = "0";
        all.add(a);
        return a;
    }

    private Object login(EchainServer.Req r, String role) throws Exception {
        Account a = find(role, r.p("phone"));
        if (a == null) throw fail("该手机号未注册");
        if (!r.p("code").isEmpty()) useCode(a.phone, r.p("code"));
        else if (!hash(a, r.p("pwd")).equals(a.password)) throw fail("账号或密码错误");
        s.signIn(r, a);
        return a;
    }

    private Object resetPwd(EchainServer.Req r, String role) throws Exception {
        Account a = find(role, r.p("phone"));
        if (a == null) throw fail("该手机号未注册");
        if (r.p("pwd").isEmpty()) throw fail("请输入新密码");
        useCode(a.phone, r.p("code"));
        a.password = hash(a, r.p("pwd"));
        return null;
    }

    private Object update(EchainServer.Req r, Account a, String... keys) throws Exception {
        JsonObject o = r.obj();
        for (String k : keys) if (str(o, k) != null && str(o, k).trim().isEmpty()) throw fail("内容不能为空");
        for (String k : keys) if (str(o, k) != null) Account.class.getField(k).set(a, str(o, k).trim());
        a.updateTime = now();
        return null;
    }

    private Account own(EchainServer.Req r, String role) {
        Account a = r.need(role);
        if (!String.valueOf(a.id).equals(r.tail)) throw fail("无权查看该用户");
        return a;
    }

    private Object mfAuth(EchainServer.Req r) throws Exception {
        Account a = r.need("Mf");
        if ("2".equals(a.isAttestation)) throw fail("资料审核中，请耐心等待");
        String[] keys = {"identityCardUrl", "name", "contactWay", "companyName", "businessLicenseUrl", "businessLicenseCode", "companyAddr"};
        for (String k : keys) if (r.p(k).isEmpty()) throw fail("请完善认证资料");
        if (!mobile(r.p("contactWay"))) throw fail("请输入正确的联系方式");
        if (a.info == null) {
            a.info = rec("id", s.nid(), "manufacturersId", a.id, "createBy", a.id, "createTime", now(), "deleteFlag", "0", "sort", 0, "updateBy", 0, "versionNo", 0);
        }
        for (String k : keys) a.info.put(k, r.p(k));
        a.info.put("state", "1");
        a.info.put("updateTime", now());
        if (!r.p("password").isEmpty()) a.password = hash(a, r.p("password"));
        a.isAttestation = "2";
        a.explain = "";
        return null;
    }

    private Object drAuth(EchainServer.Req r) throws Exception {
        Account a = r.need("Dr");
        if ("2".equals(a.isAttestation)) throw fail("资料审核中，请耐心等待");
        JsonElement me = r.obj().get("elwlMotorman"), ce = r.obj().get("car");
        if (me == null || !me.isJsonObject() || ce == null || !ce.isJsonObject()) throw fail("参数有误");
        JsonObject man = me.getAsJsonObject(), car = ce.getAsJsonObject();
        String[] mk = {"name", "identityCard", "identityCardUrl", "drivingLicenceUrl", "drivingPermitUrl"};
        String[] ck = {"licenseNumber", "carModel", "width", "carryingCapacity"};
        for (String k : mk) if (str(man, k) == null || str(man, k).trim().isEmpty()) throw fail("请完善驾驶员信息");
        for (String k : ck) if (str(car, k) == null || str(car, k).trim().isEmpty()) throw fail("请完善车辆信息");
        if (!str(man, "identityCard").trim().matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号格式有误");
        JsonElement lines = man.get("lines");
        if (lines != null && lines.isJsonArray()) for (JsonElement l : lines.getAsJsonArray()) addLine(a, l.getAsJsonObject());
        for (String k : mk) Account.class.getField(k).set(a, str(man, k).trim());
        a.car = rec("id", a.car == null ? s.nid() : a.car.get("id"));
        for (String k : ck) a.car.put(k, str(car, k).trim());
        a.licenseNumber = s(a.car, "licenseNumber");
        if (str(man, "password") != null && !str(man, "password").trim().isEmpty()) a.password = hash(a, str(man, "password").trim());
        a.isAttestation = "2";
        a.explain = "";
        return null;
    }

    void verify(String role, String phone, boolean pass, String reason) {
        Account a = find(role, phone);
        if (a == null || !"2".equals(a.isAttestation)) throw fail("该账号没有待审核的认证资料");
        a.isAttestation = pass ? "0" : "3";
        a.explain = pass ? "" : reason;
        if (a.info != null) {
            a.info.put("state", pass ? "0" : "3");
            if (pass) {
                a.nickName = s(a.info, "name");
                a.companyName = s(a.info, "companyName");
                a.companyAddr = s(a.info, "companyAddr");
            }
        }
        s.waybills.notify(Waybills.key(a), null, pass ? "认证审核通过" : "认证审核未通过",
                pass ? "您提交的认证资料已通过审核" : "您提交的认证资料未通过审核：" + reason);
    }

    void addPoints(String role, String phone, int points) {
        Account a = find(role, phone);
        if (a == null || a.integral + points < 0) throw fail("账号不存在或积分不足");
        a.integral += points;
    }

    private void addLine(Account a, JsonObject o) {
        for (String k : LINE) if (str(o, k) == null || str(o, k).trim().isEmpty()) throw fail("请选择完整的常跑路线");
        for (Map<String, Object> m : a.lines) {
            boolean same = true;
            for (String k : LINE) same &= s(m, k).equals(str(o, k).trim());
            if (same) return;
        }
        Map<String, Object> m = rec("id", s.nid(), "motormanId", a.id, "uuid", a.uuid, "sort", str(o, "sort") == null ? 0 : o.get("sort").getAsInt(),
                "createBy", a.id, "createTime", now(), "updateBy", 0, "updateTime", "", "deleteFlag", "0", "versionNo", 0);
        for (String k : LINE) m.put(k, str(o, k).trim());
        a.lines.add(m);
    }

    /** One default payout account ("0"); the first one is the default. */
    private void acquiesce(Account a, Map<String, Object> m, String flag) {
        boolean other = false;
        for (Map<String, Object> x : a.bankAccounts) other |= x != m && "0".equals(x.get("acquiesce"));
        if ("0".equals(flag) || !other) {
            for (Map<String, Object> x : a.bankAccounts) x.put("acquiesce", "1");
            m.put("acquiesce", "0");
        } else {
            m.put("acquiesce", "1");
        }
    }

    private Map<String, Object> address(Account a) {
        return rec("id", s.nid(), "name", "", "phone", "", "area", "", "address", "", "remark", "", "defaults", "1", "createBy", a.id,
                "createTime", now(), "updateBy", 0, "updateTime", "", "deleteFlag", "0", "sort", 0, "versionNo", 0);
    }

    private static Map<String, Object> set(Map<String, Object> m, EchainServer.Req r, String... keys) {
        for (String k : keys) if (r.p(k).isEmpty()) throw fail("请填写完整信息");
        for (String k : keys) m.put(k, r.p(k));
        m.put("updateTime", now());
        return m;
    }

    private static Map<String, Object> item(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (s(m, "id").equals(id)) return m;
        throw fail("记录不存在");
    }

    public Account find(String role, String phone) {
        for (Account a : all) if (a.role.equals(role) && a.phone.equals(phone)) return a;
        return null;
    }

    Account byId(String role, Object id) {
        for (Account a : all) if (a.role.equals(role) && String.valueOf(a.id).equals(String.valueOf(id))) return a;
        return null;
    }

    static boolean mobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    private static String hash(Account a, String pwd) throws Exception {
        return EchainServer.hex(MessageDigest.getInstance("SHA-256").digest((a.uuid + pwd).getBytes(StandardCharsets.UTF_8)));
    }
}
