// Stand-in for the app's backend: waybills and their states, cargo, album, positions and track, messages, ratings, mileage, deposit payment, contract.
package com.tx.echain.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static com.tx.echain.server.EchainServer.GSON;
import static com.tx.echain.server.EchainServer.fail;
import static com.tx.echain.server.EchainServer.now;
import static com.tx.echain.server.EchainServer.page;
import static com.tx.echain.server.EchainServer.rec;
import static com.tx.echain.server.EchainServer.s;
import static com.tx.echain.server.EchainServer.str;

public class Waybills {

    /**
     * A waybill with the field names of the app's order beans. orderState: "0" waiting for a driver, "1" deposit paid,
     * waiting for loading, "2" loaded, "3" loaded with exception, "4" midway exception, "5" in transit, "6" unloaded,
     * waiting for settlement, "7" settlement applied, "8" unloading exception, "9" cancelled, "10" completed.
     */
    public static class Order {
        public int id, createBy, motormanId, nums, sort, updateBy, versionNo;
        public String orderNo, cargoNo, orderState = "0", state = "0", orderType = "0", deleteFlag = "0";
        public String consignor, shipAddress, deliveryAddress, deliveryProject, deliveryAddressType, startProvince, startCity, endProvince, endCity;
        public String orderPayType, carType, carSize, cargoType, weight, volume, remark, consigneeName, consigneePhone;
        public String truckLoadingTime, deliveryTime, finishedTimePlan, completeTimePlan, theTotalDistance, totalTime, createTime, updateTime;
        public String deposit = DEPOSIT, proDeposit = DEPOSIT, rechargeMoney = DEPOSIT, settlementAmount = "0", proSettlementAmount = "0";
        public String receipt = "0", proReceipt = "0", price = "0";
        public String expressNumber = "", exceptions = "", cancelReason = "", motormanName = "", licenseNumber = "", received = "0";
        public transient Map<String, Object> settlementAccount;
        public final transient List<Map<String, Object>> events = new ArrayList<>(), album = new ArrayList<>(), points = new ArrayList<>(),
                payments = new ArrayList<>();
        final transient Map<String, Long> reminded = new HashMap<>();
        final transient Set<String> raters = new HashSet<>();
    }

    /** The platform's deposit until the back office prices a waybill. */
    static final String DEPOSIT = "500";
    private static final String[] TEXT = {"cargoNo", "consignor", "shipAddress", "deliveryAddress", "deliveryProject", "deliveryAddressType",
            "startProvince", "startCity", "endProvince", "endCity", "orderPayType", "carType", "carSize", "cargoType", "consigneeName",
            "consigneePhone", "truckLoadingTime", "deliveryTime", "remark", "theTotalDistance", "totalTime"};
    private static final String[] NEEDED = {"cargoNo", "consignor", "shipAddress", "deliveryAddress", "orderPayType", "carType", "cargoType",
            "consigneeName", "consigneePhone", "truckLoadingTime", "deliveryTime"};
    private static final String[] LABEL = {"待接单", "待装车", "运输中", "运输中", "中途异常", "运输中", "待结算", "待收款", "卸货异常", "已取消", "已完成"};
    private static final List<String> ACTIVE = Arrays.asList("1", "2", "3", "4", "5"), DELIVERED = Arrays.asList("6", "7", "10");
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID", WX_MCH_ID = "YOUR_WECHAT_MCH_ID", WX_API_KEY = "YOUR_WECHAT_API_KEY";
    private static final String ALI_APP_ID = "YOUR_ALIPAY_APP_ID";

    private final EchainServer s;
    final List<Order> orders = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>(), comments = new ArrayList<>();
    private PrivateKey aliKey;

    Waybills(EchainServer s) {
        this.s = s;
        s.route("POST elwl/elwlorder/save", this::preOrder);
        s.route("POST elwl/elwlorder/goodList", this::cargo);
        s.route("POST elwl/elwlorder/unFinishList", r -> {
            Accounts.Account a = r.need("Mf");
            return list(r, o -> o.createBy == a.id && !done(o));
        });
        s.route("GET elwl/elwlorder/finishList", r -> {
            if (!r.p("consigneePhone").isEmpty()) {
                Accounts.Account c = r.need("Cg");
                return list(r, o -> o.consigneePhone.equals(c.phone) && (done(o) || "1".equals(o.received)));
            }
            Accounts.Account a = r.need("Mf");
            return list(r, o -> o.createBy == a.id && done(o));
        });
        s.route("POST elwl/elwlorder/unFinishListRec", r -> {
            Accounts.Account c = r.need("Cg");
            return list(r, o -> o.consigneePhone.equals(c.phone) && !done(o) && !"1".equals(o.received));
        });
        EchainServer.Api underWay = r -> {
            Accounts.Account d = r.need("Dr");
            return list(r, o -> o.motormanId == d.id && !done(o));
        };
        s.route("POST elwl/elwlorder/receiptList", underWay);
        s.route("POST elwl/elwlorder/unFinishListMotor", underWay);
        s.route("GET elwl/elwlorder/finishListMotor", r -> {
            Accounts.Account d = r.need("Dr");
            return list(r, o -> o.motormanId == d.id && done(o));
        });
        s.route("GET elwl/elwlorder/infoByNo/", r -> details(visible(r, r.tail), r));
        s.route("GET elwl/elwlorder/infoByCargoNo/", r -> details(visible(r, r.tail), r));
        s.route("GET elwl/elwlorder/contract/", this::contract);
        s.route("POST elwl/elwlorder/updateOrderState", this::updateState);
        s.route("POST elwl/elwlorder/settlement", r -> {
            Order o = driverOrder(r, "6");
            for (String k : new String[]{"name", "bankName", "bankAddress", "account"}) if (r.p(k).isEmpty()) throw fail("请填写完整的收款账户");
            o.settlementAccount = rec("name", r.p("name"), "bankName", r.p("bankName"), "bankAddress", r.p("bankAddress"), "account", r.p("account"));
            change(o, "7", "司机已申请结算", "Mf");
            return null;
        });
        s.route("POST elwl/elwlorder/finish", r -> {
            change(driverOrder(r, "7"), "10", "司机已确认收款，运单完成", "Mf", "Cg");
            return null;
        });
        s.route("POST elwl/elwlorder/cancelApply", r -> {
            Order o = ownOrder(r, "Mf");
            if (!"0".equals(o.orderState) && !"1".equals(o.orderState)) throw fail("当前运单状态不能取消");
            if (!o.cancelReason.isEmpty()) throw fail("已提交取消申请，请等待平台审核");
            if (r.p("cancelReason").isEmpty()) throw fail("请选择取消原因");
            o.cancelReason = r.p("cancelReason");
            event(o, "厂家申请取消运单：" + o.cancelReason);
            notifyParties(o, "运单取消申请", "厂家申请取消运单" + o.cargoNo + "，等待平台审核", "Dr");
            return null;
        });
        s.route("POST elwl/elwlorder/receivedOrder", r -> {
            Order o = ownOrder(r, "Cg");
            if (!"6".equals(o.orderState) && !"7".equals(o.orderState) || "1".equals(o.received)) throw fail("当前运单状态不能确认收货");
            o.received = "1";
            event(o, "收货人已确认收货");
            notifyParties(o, "收货人已确认收货", "运单" + o.cargoNo + "的收货人已确认收货", "Mf", "Dr");
            return null;
        });
        s.route("POST elwl/elwlorderreminder/mf_reminder", r -> remind(r, "Mf"));
        s.route("POST elwl/elwlorderreminder/rec_reminder", r -> remind(r, "Cg"));
        s.route("GET elwl/elwlreturnreceipt/getReceipt/", r -> {
            String[] t = r.tail.split("/");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : visible(r, t[0]).album) if (t.length < 2 || t[1].equals(m.get("type"))) out.add(m);
            return out;
        });
        s.route("POST elwl/elwlcarposition/save", this::position);
        s.route("GET elwl/elwllogisticsdetails/infoByOrder/", r -> track(r));
        s.route("GET elwl/elwllogisticsdetails/infoByOrderCargoNo/", r -> track(r));
        s.route("GET elwl/sysexpresscompany/info", this::express);
        s.route("GET elwl/elwlnoticeinfo/unCount", r -> {
            int n = 0;
            for (Map<String, Object> m : mine(r)) n += "0".equals(s(m, "state")) ? 1 : 0;
            return n;
        });
        s.route("GET elwl/elwlnoticeinfo/newList", r -> {
            List<Map<String, Object>> mine = mine(r);
            Map<String, Object> page = page(mine, r.i("page", 1), r.i("limit", 0));
            for (Object m : (List<?>) page.get("list")) ((Map<String, Object>) m).put("state", 1);
            return page;
        });
        s.route("GET elwl/elwlmileage/appList", r -> {
            Accounts.Account d = r.need("Dr");
            List<Object> out = new ArrayList<>();
            for (Order o : newest(o -> o.motormanId == d.id && !o.points.isEmpty())) {
                out.add(rec("id", o.id, "orderId", o.orderNo, "motormanId", d.id, "shipAddress", o.shipAddress, "deliveryAddress", o.deliveryAddress,
                        "startTime", o.points.get(0).get("createTime"), "endTime", o.points.get(o.points.size() - 1).get("createTime"),
                        "totalRun", String.format("%.1fkm", km(o)), "createBy", d.id, "createTime", o.createTime, "deleteFlag", "0",
                        "sort", 0, "updateBy", 0, "updateTime", "", "versionNo", 0));
            }
            return page(out, r.i("page", 1), r.i("limit", 0));
        });
        s.route("GET elwl/elwlmileage/appSum", r -> {
            Accounts.Account d = r.need("Dr");
            double sum = 0;
            for (Order o : orders) if (o.motormanId == d.id) sum += km(o);
            return sum;
        });
        s.route("POST elwl/elwldriverevaluation/save", this::comment);
        s.route("GET elwl/elwldriverevaluation/getEvaluationByCargoNo", this::comments);
        s.route("GET elwl/elwldriverevaluation/getEvaluation", this::comments);
        s.route("POST elwl/pay/resOrderPayAli", r -> pay(r, false));
        s.route("POST elwl/pay/resOrderPayWx", r -> pay(r, true));
    }

    private Object preOrder(EchainServer.Req r) throws Exception {
        Accounts.Account a = r.need("Mf");
        if (!"0".equals(a.isAttestation)) throw fail("请先完成企业认证");
        for (String k : NEEDED) if (r.p(k).isEmpty()) throw fail("请填写完整的运单信息：" + k);
        if (!Accounts.mobile(r.p("consigneePhone"))) throw fail("请输入正确的收货人手机号");
        if (!"0".equals(r.p("orderPayType")) && !"1".equals(r.p("orderPayType"))) throw fail("请选择付款模式");
        if (find(r.p("cargoNo")) != null) throw fail("运单编号已存在");
        Order o = new Order();
        for (String k : TEXT) Order.class.getField(k).set(o, r.p(k));
        try {
            BigDecimal w = new BigDecimal(r.p("weight").isEmpty() ? "0" : r.p("weight")), v = new BigDecimal(r.p("volume").isEmpty() ? "0" : r.p("volume"));
            o.nums = r.p("nums").isEmpty() ? 0 : Integer.parseInt(r.p("nums"));
            if (w.signum() < 0 || v.signum() < 0 || o.nums < 0 || w.signum() + v.signum() + o.nums == 0) throw new NumberFormatException();
            o.weight = w.toPlainString();
            o.volume = v.toPlainString();
        } catch (NumberFormatException e) {
            throw fail("请正确填写重量/体积/数量中的至少一项");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setLenient(false);
        try {
            if (!f.parse(o.truckLoadingTime).before(f.parse(o.deliveryTime))) throw fail("装车时间应早于卸货时间");
        } catch (ParseException e) {
            throw fail("时间格式有误");
        }
        o.id = s.nid();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id % 10000);
        o.createBy = a.id;
        o.createTime = o.updateTime = now();
        o.finishedTimePlan = o.truckLoadingTime;
        o.completeTimePlan = o.deliveryTime;
        if (o.deliveryAddressType.isEmpty()) o.deliveryAddressType = "1";
        orders.add(o);
        event(o, "厂家已下单，等待平台派车");
        notifyParties(o, "下单成功", "运单" + o.cargoNo + "已发布，等待平台派车", "Mf");
        notifyParties(o, "您有新的运单", a.companyName + "发往您的运单" + o.cargoNo + "已发布", "Cg");
        return null;
    }

    private Object cargo(EchainServer.Req r) {
        r.need("Dr");
        List<Object> out = new ArrayList<>();
        for (Order o : newest(o -> "0".equals(o.orderState) && o.motormanId == 0 && o.cancelReason.isEmpty())) {
            if (within(o.shipAddress, r.p("shipAddress")) && within(o.deliveryAddress, r.p("deliveryAddress")) && any(r.p("cargoType"), o.cargoType)
                    && any(r.p("carType"), o.carType) && any(r.p("carSize"), o.carSize)) out.add(view(o, r));
        }
        return page(out, r.i("page", 1), r.i("limit", 20));
    }

    private Object updateState(EchainServer.Req r) {
        Order o = ownOrder(r, "Dr");
        String to = r.p("orderState"), from = o.orderState, why = r.p("exceptions");
        boolean ok = "1".equals(from) && ("2".equals(to) || "3".equals(to))
                || ("2".equals(from) || "3".equals(from)) && ("4".equals(to) || "6".equals(to) || "8".equals(to));
        if (!ok) throw fail("运单状态已变更，请刷新后重试");
        if (("3".equals(to) || "8".equals(to)) && why.isEmpty()) throw fail("请填写异常原因");
        JsonArray pics = r.p("pics").isEmpty() ? new JsonArray() : GSON.fromJson(r.p("pics"), JsonArray.class);
        int images = 0, videos = 0, receipts = 0;
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : pics) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "videoUrl") == null || str(p, "videoUrl").isEmpty()) continue;
            kept.add(p);
            if ("2".equals(str(p, "type"))) receipts++;
            else if ("1".equals(str(p, "groups"))) videos++;
            else images++;
        }
        if (images < 2 || videos < 1) throw fail("请至少上传2张图片和1段视频");
        if ("6".equals(to) && receipts < 1) throw fail("请上传回执");
        for (JsonObject p : kept) {
            // kept with "|" escaped: the JDK's HTTP server refuses a raw "|" in a request, as OkGo sends it
            o.album.add(rec("id", s.nid(), "orderId", o.orderNo, "groups", str(p, "groups"), "type", str(p, "type"), "videoUrl", str(p, "videoUrl").replace("|", "%7C"),
                    "remarks", str(p, "remarks") == null ? "" : str(p, "remarks"), "createBy", o.motormanId, "createTime", now(),
                    "deleteFlag", "0", "sort", 0, "updateBy", 0, "updateTime", "", "versionNo", 0));
        }
        if (!why.isEmpty()) o.exceptions = why;
        String[] text = {"", "", "司机已装车", "司机异常装车：" + why, "运输途中出现异常", "", "司机已卸货", "", "司机卸货异常：" + why};
        change(o, to, text[Integer.parseInt(to)], "Mf", "Cg");
        return null;
    }

    /** The waybill of the request's orderNo, if it is one of the signed-in role's own. */
    private Order ownOrder(EchainServer.Req r, String role) {
        Order o = find(r.p("orderNo"));
        if (o == null || !party(o, r.need(role))) throw fail("运单不存在");
        return o;
    }

    private Order driverOrder(EchainServer.Req r, String state) {
        Order o = ownOrder(r, "Dr");
        if (!state.equals(o.orderState)) throw fail("运单状态已变更，请刷新后重试");
        return o;
    }

    private Object remind(EchainServer.Req r, String role) {
        Accounts.Account a = r.need(role);
        Order o = find(r.p("orderNo"));
        if (o == null || !party(o, a)) throw fail("运单不存在");
        int state = Integer.parseInt(o.orderState);
        if (state > 5) throw fail("运单已送达或已结束，无需催单");
        Long last = o.reminded.get(role);
        if (last != null && System.currentTimeMillis() - last < 10 * 60 * 1000) throw fail("您已催过单了，请稍后再试");
        o.reminded.put(role, System.currentTimeMillis());
        String who = "Mf".equals(role) ? "厂家" : "收货人";
        if (o.motormanId == 0) return "已提醒平台尽快为您派车";
        notifyParties(o, "催单提醒", who + "催促运单" + o.cargoNo + (state <= 1 ? "尽快装货" : "尽快送达"), "Dr");
        return state <= 1 ? "已提醒司机尽快装货" : "已提醒司机尽快送达";
    }

    private Object position(EchainServer.Req r) {
        Accounts.Account d = r.need("Dr");
        try {
            Double.parseDouble(r.p("longitude"));
            Double.parseDouble(r.p("dimension"));
        } catch (NumberFormatException e) {
            throw fail("坐标有误");
        }
        String t = now();
        for (Order o : orders) {
            if (o.motormanId == d.id && ACTIVE.contains(o.orderState)) {
                o.points.add(rec("id", s.nid(), "carNo", d.licenseNumber, "orderNo", o.orderNo, "point", r.p("point"), "longitude", r.p("longitude"),
                        "dimension", r.p("dimension"), "createBy", d.id, "createTime", t, "updateTime", t, "updateBy", 0, "deleteFlag", "0",
                        "sort", 0, "versionNo", 0));
            }
        }
        return null;
    }

    private Object track(EchainServer.Req r) {
        r.user();
        Order o = find(r.tail);
        if (o == null || related(o, r) == null) return rec("phone", "", "list", new ArrayList<>());
        Accounts.Account d = s.accounts.byId("Dr", o.motormanId);
        List<Map<String, Object>> history = new ArrayList<>(o.points);
        Collections.reverse(history);
        return rec("phone", d == null ? "" : d.phone, "order", view(o, r), "list", o.events,
                "point", rec("freshPoint", history.isEmpty() ? null : history.get(0), "pointHistory", history));
    }

    private Object express(EchainServer.Req r) {
        String no = r.p("expressNumber");
        Order o = null;
        for (Order x : orders) if (!no.isEmpty() && (no.equals(x.expressNumber) || no.equals(x.cargoNo))) o = x;
        List<Object> traces = new ArrayList<>();
        String state = "0";
        if (o != null) {
            for (Map<String, Object> e : o.events) traces.add(rec("AcceptStation", e.get("operation"), "AcceptTime", e.get("createTime")));
            state = "4".equals(o.orderState) || "8".equals(o.orderState) ? "4" : DELIVERED.contains(o.orderState) ? "3" : "2";
        }
        return rec("LogisticCode", no, "ShipperCode", r.p("expressCode"), "EBusinessID", "", "Success", o != null, "State", state, "Traces", traces);
    }

    private Object comment(EchainServer.Req r) {
        Order o = find(r.p("orderId"));
        Accounts.Account a = o == null ? null : related(o, r, "Mf", "Cg");
        if (a == null || !String.valueOf(a.id).equals(r.p("userId"))) throw fail("无权评价该运单");
        if (o.motormanId == 0 || !String.valueOf(o.motormanId).equals(r.p("motormanId"))) throw fail("该运单没有可评价的司机");
        if (!DELIVERED.contains(o.orderState)) throw fail("运单送达后才能评价");
        if (o.raters.contains(key(a))) throw fail("您已评价过该运单");
        int star = r.i("starLevel", 0);
        if (star < 1 || star > 5) throw fail("请选择星级");
        if (r.p("text").isEmpty()) throw fail("请输入评价内容");
        comments.add(0, rec("id", s.nid(), "motormanId", o.motormanId, "orderId", o.orderNo, "cargoNo", o.cargoNo, "userId", a.id,
                "userName", "Mf".equals(a.role) ? a.nickName : a.name, "userUrl", a.headPortrait, "starLevel", star, "text", r.p("text"),
                "type", r.p("type"), "createBy", a.id, "createTime", now(), "deleteFlag", "0", "sort", 0, "updateBy", 0, "updateTime", "", "versionNo", 0));
        o.raters.add(key(a));
        notifyParties(o, "您收到一条新的评价", "运单" + o.cargoNo + "收到" + star + "星评价", "Dr");
        return null;
    }

    private Object comments(EchainServer.Req r) {
        r.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (s(c, "motormanId").equals(r.p("motormanId")) && (r.p("cargoNo").isEmpty() || r.p("cargoNo").equals(c.get("cargoNo")))) out.add(c);
        }
        return page(out, r.i("page", 1), r.i("limit", 0));
    }

    private Object pay(EchainServer.Req r, boolean wx) throws Exception {
        Accounts.Account d = r.need("Dr");
        Order o = find(r.p("orderNo"));
        if (o == null || o.motormanId != d.id || !"0".equals(o.orderState)) throw fail("该运单不能接单");
        BigDecimal due = new BigDecimal(o.deposit), paid;
        try {
            paid = new BigDecimal(r.p("money"));
        } catch (NumberFormatException e) {
            throw fail("支付金额有误");
        }
        if (due.signum() <= 0 || (wx ? paid.movePointLeft(2) : paid).compareTo(due) != 0) throw fail("支付金额有误");
        String tradeNo = o.orderNo + s.nid();
        o.payments.add(rec("outTradeNo", tradeNo, "driverId", d.id, "amount", due.toPlainString(), "channel", wx ? "wx" : "ali", "paid", false));
        Map<String, String> m = new TreeMap<>();
        if (wx) {
            m.put("appid", WX_APP_ID);
            m.put("partnerid", WX_MCH_ID);
            // Here the prepayid is made from the trade number, unlike WeChat Pay, where the app's
            // payment request needs a prepayid returned by the unified order call, so a client
            // cannot complete this payment against the real service.
            m.put("prepayid", "wx" + tradeNo);
            m.put("package", "Sign=WXPay");
            m.put("noncestr", s.hex(16));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", EchainServer.hex(MessageDigest.getInstance("MD5").digest((join(m, false) + "&key=" + WX_API_KEY)
                    .getBytes(StandardCharsets.UTF_8))).toUpperCase());
            return GSON.toJson(m);
        }
        m.put("app_id", ALI_APP_ID);
        m.put("biz_content", GSON.toJson(rec("out_trade_no", tradeNo, "total_amount", due.toPlainString(), "subject", "运单押金" + o.cargoNo,
                "product_code", "QUICK_MSECURITY_PAY")));
        m.put("charset", "utf-8");
        m.put("format", "json");
        m.put("method", "alipay.trade.app.pay");
        m.put("sign_type", "RSA2");
        m.put("timestamp", now());
        m.put("version", "1.0");
        // Here the RSA key is generated on first use and kept only in memory, unlike Alipay, which
        // checks the sign against the public key registered for the app, so this signature cannot
        // pass there; every restart also makes a new key.
        if (aliKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            aliKey = g.generateKeyPair().getPrivate();
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(aliKey);
        sig.update(join(m, false).getBytes(StandardCharsets.UTF_8));
        m.put("sign", Base64.getEncoder().encodeToString(sig.sign()));
        return join(m, true);
    }

    private static String join(Map<String, String> m, boolean encode) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(encode ? URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
        }
        return sb.toString();
    }

    private Object contract(EchainServer.Req r) {
        Order o = find(r.tail);
        if (o == null) return new EchainServer.Raw(404, "text/html;charset=UTF-8", "<p>运单不存在</p>".getBytes(StandardCharsets.UTF_8));
        Accounts.Account mf = s.accounts.byId("Mf", o.createBy), d = s.accounts.byId("Dr", o.motormanId);
        Map<String, Object> terms = s.catalog.agreement("1");
        String[][] rows = {{"运单编号", o.cargoNo}, {"托运方", mf == null ? "" : mf.companyName + " " + o.consignor},
                {"承运方", d == null ? "待定" : d.name + " " + d.licenseNumber}, {"发货地址", o.shipAddress}, {"收货地址", o.deliveryAddress},
                {"收货人", o.consigneeName + " " + o.consigneePhone}, {"货物", o.cargoType + "，重量" + o.weight + "t，体积" + o.volume + "m³，数量" + o.nums + "件"},
                {"车型车长", o.carType + " " + o.carSize + "m"}, {"装车时间", o.truckLoadingTime}, {"交货时间", o.deliveryTime},
                {"结算方式", "1".equals(o.orderPayType) ? "货到付款" : "回单结算"}, {"运费", o.settlementAmount + "元"},
                {"押金", o.deposit + "元，运单完成后退还"}};
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>运输合同</title></head><body><h3>运输合同</h3>");
        for (String[] row : rows) h.append("<p>").append(esc(row[0])).append("：").append(esc(row[1])).append("</p>");
        h.append("<h4>").append(esc(s(terms, "title"))).append("</h4><p>").append(esc(s(terms, "content")).replace("\n", "<br>")).append("</p></body></html>");
        return new EchainServer.Raw(200, "text/html;charset=UTF-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    // --- back office ---

    void assign(String no, String driverPhone) {
        Order o = must(no);
        Accounts.Account d = s.accounts.find("Dr", driverPhone);
        if (d == null || !"0".equals(d.isAttestation)) throw fail("司机不存在或未通过认证");
        if (!"0".equals(o.orderState) || !o.cancelReason.isEmpty()) throw fail("该运单不能派车");
        give(o, d);
        event(o, "平台已派车：" + d.name + " " + d.licenseNumber);
        notifyParties(o, "您有新的运单", "平台为您派了运单" + o.cargoNo + "，请确认并支付押金接单", "Dr");
        notifyParties(o, "运单已派车", "运单" + o.cargoNo + "已派给司机" + d.name, "Mf");
    }

    void setPrice(String no, String settlementAmount, String deposit, String receipt) {
        Order o = must(no);
        if (!"0".equals(o.orderState)) throw fail("运单已接单，不能改价");
        for (String v : new String[]{settlementAmount, deposit, receipt}) {
            try {
                if (v != null && !v.isEmpty() && new BigDecimal(v).signum() < 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw fail("金额有误：" + v);
            }
        }
        if (settlementAmount != null && !settlementAmount.isEmpty()) o.settlementAmount = o.proSettlementAmount = o.price = settlementAmount;
        if (deposit != null && !deposit.isEmpty()) o.deposit = o.proDeposit = o.rechargeMoney = deposit;
        if (receipt != null && !receipt.isEmpty()) o.receipt = o.proReceipt = receipt;
    }

    void setOrderState(String no, String state) {
        Order o = must(no);
        if (!state.matches("\\d|10")) throw fail("状态有误：" + state);
        if (!"9".equals(state)) o.cancelReason = "";
        change(o, state, "平台处理：运单" + LABEL[Integer.parseInt(state)], "Mf", "Dr", "Cg");
    }

    void markDepositPaid(String no) {
        Order o = must(no);
        Map<String, Object> p = null;
        for (Map<String, Object> x : o.payments) if (!(Boolean) x.get("paid")) p = x;
        Accounts.Account d = p == null ? null : s.accounts.byId("Dr", p.get("driverId"));
        if (d == null || !"0".equals(o.orderState)) throw fail("该运单没有待支付的押金");
        p.put("paid", true);
        give(o, d);
        change(o, "1", "司机已支付押金，接单成功", "Mf", "Dr", "Cg");
    }

    private void give(Order o, Accounts.Account d) {
        o.motormanId = d.id;
        o.motormanName = d.name;
        o.licenseNumber = d.licenseNumber;
    }

    // --- helpers ---

    private void change(Order o, String state, String text, String... notify) {
        o.orderState = state;
        o.updateTime = now();
        event(o, text);
        notifyParties(o, "运单" + LABEL[Integer.parseInt(state)], "运单" + o.cargoNo + "：" + text, notify);
    }

    private void event(Order o, String text) {
        o.events.add(rec("id", s.nid(), "orderId", o.orderNo, "operation", text, "state", o.orderState, "addr", "", "isshow", "1",
                "createBy", "", "createTime", now(), "deleteFlag", "0", "sort", "0", "updateBy", "", "updateTime", now(), "versionNo", "0"));
    }

    private void notifyParties(Order o, String title, String content, String... roles) {
        for (String role : roles) {
            if ("Mf".equals(role)) notify("Mf:" + o.createBy, o, title, content);
            if ("Dr".equals(role) && o.motormanId != 0) notify("Dr:" + o.motormanId, o, title, content);
            if ("Cg".equals(role)) notify("Cg:" + o.consigneePhone, o, title, content);
        }
    }

    void notify(String to, Order o, String title, String content) {
        messages.add(0, rec("id", s.nid(), "title", title, "content", content, "cargoNo", o == null ? "" : o.cargoNo, "orderId", o == null ? "" : o.orderNo,
                "received", to, "sender", "物联E运", "sendTime", now(), "createTime", now(), "state", 0, "createBy", 0, "deleteFlag", "0",
                "sort", 0, "updateBy", 0, "updateTime", "", "versionNo", 0));
    }

    static String key(Accounts.Account a) {
        return a.role + ":" + ("Cg".equals(a.role) ? a.phone : String.valueOf(a.id));
    }

    private List<Map<String, Object>> mine(EchainServer.Req r) {
        String key = key(r.user());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messages) if (key.equals(m.get("received"))) out.add(m);
        return out;
    }

    private Map<String, Object> list(EchainServer.Req r, Predicate<Order> p) {
        List<Object> out = new ArrayList<>();
        for (Order o : newest(p)) out.add(view(o, r));
        return page(out, r.i("page", 1), r.i("limit", 0));
    }

    private List<Order> newest(Predicate<Order> p) {
        List<Order> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (p.test(orders.get(i))) out.add(orders.get(i));
        return out;
    }

    private Map<String, Object> details(Order o, EchainServer.Req r) {
        Accounts.Account mf = s.accounts.byId("Mf", o.createBy), d = s.accounts.byId("Dr", o.motormanId);
        return rec("orderInfo", view(o, r), "isEvaluate", evaluated(o, r), "list", new ArrayList<>(),
                "elwlManufacturers", mf == null ? null : rec("nickName", mf.nickName, "phone", mf.phone, "headPortrait", mf.headPortrait),
                "motorInfo", d == null ? null : rec("id", d.id, "name", d.name, "phone", d.phone, "headPortrait", d.headPortrait,
                        "licenseNumber", d.licenseNumber, "carModel", d.car == null ? "" : s(d.car, "carModel")));
    }

    private JsonObject view(Order o, EchainServer.Req r) {
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        j.addProperty("isEvaluate", evaluated(o, r));
        return j;
    }

    private String evaluated(Order o, EchainServer.Req r) {
        Accounts.Account a = related(o, r, "Mf", "Cg");
        return a != null && o.raters.contains(key(a)) ? "1" : "0";
    }

    /** The order if a signed-in account of the session takes part in it; else code 408, as for an unknown number. */
    private Order visible(EchainServer.Req r, String no) {
        r.user();
        Order o = find(no);
        if (o == null || related(o, r) == null) throw new EchainServer.Fail(200, "408", "该运单编号不存在");
        return o;
    }

    private Accounts.Account related(Order o, EchainServer.Req r, String... roles) {
        if (r.session == null || r.session.current == null) return null;
        List<Accounts.Account> accounts = new ArrayList<>(r.session.byRole.values());
        accounts.remove(r.session.current);
        accounts.add(0, r.session.current);
        for (Accounts.Account a : accounts) if ((roles.length == 0 || Arrays.asList(roles).contains(a.role)) && party(o, a)) return a;
        return null;
    }

    private static boolean party(Order o, Accounts.Account a) {
        return "Mf".equals(a.role) ? o.createBy == a.id : "Dr".equals(a.role) ? o.motormanId == a.id : a.phone.equals(o.consigneePhone);
    }

    Order find(String no) {
        for (Order o : orders) if (o.orderNo.equals(no) || o.cargoNo.equals(no)) return o;
        return null;
    }

    private Order must(String no) {
        Order o = find(no);
        if (o == null) throw fail("运单不存在：" + no);
        return o;
    }

    private static boolean done(Order o) {
        return "9".equals(o.orderState) || "10".equals(o.orderState);
    }

    private static String norm(String s) {
        return s.replace("省", "").replace("市", "").replace(" ", "");
    }

    /** True when the address holds each part (province, city) of the area the app sends, such as 上海市上海市. */
    private static boolean within(String address, String area) {
        String at = norm(address);
        for (String part : area.split("(?<=[省市区州盟])")) if (!at.contains(norm(part))) return false;
        return true;
    }

    /** True when the comma-separated filter is empty or shares a value with the comma-separated field. */
    private static boolean any(String filter, String value) {
        if (filter.isEmpty()) return true;
        List<String> have = Arrays.asList(value.split(","));
        for (String f : filter.split(",")) if (have.contains(f.trim())) return true;
        return false;
    }

    private static double km(Order o) {
        double sum = 0;
        for (int i = 1; i < o.points.size(); i++) {
            double lat1 = Math.toRadians(Double.parseDouble(s(o.points.get(i - 1), "dimension"))), lat2 = Math.toRadians(Double.parseDouble(s(o.points.get(i), "dimension")));
            double dLng = Math.toRadians(Double.parseDouble(s(o.points.get(i), "longitude")) - Double.parseDouble(s(o.points.get(i - 1), "longitude")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            sum += 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
        }
        return sum;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
