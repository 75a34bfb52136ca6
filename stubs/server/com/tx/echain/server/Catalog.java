// Stand-in for the app's backend: banners, cargo and vehicle types, warehouses, points mall, about-us, agreements, express companies, breakbulk tracking, extensions.
package com.tx.echain.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tx.echain.server.EchainServer.fail;
import static com.tx.echain.server.EchainServer.now;
import static com.tx.echain.server.EchainServer.page;
import static com.tx.echain.server.EchainServer.rec;
import static com.tx.echain.server.EchainServer.s;

/**
 * Seeds fixed in-memory lists when it is built and registers routes on the given server that
 * filter and return them. The seeded data covers banners per role type 1 to 3, dictionary types 1
 * to 4, three warehouses, three points-mall goods, an about record, three agreements, four express
 * companies and three extensions. Seeded pictures are generated single-colour PNGs that are put in
 * the server's file store. Records keep relative picture keys, and abs turns them into URLs for
 * the requesting host on a copy, so the stored record keeps its key. An exchange deducts the
 * good's points from the signed-in role's account and puts a new record first in that account's
 * exchanges. Breakbulk tracking records only arrive through the back office's breakbulk call.
 */
public class Catalog {

    private final EchainServer s;
    private final List<Map<String, Object>> banners = new ArrayList<>(), types = new ArrayList<>(), houses = new ArrayList<>(),
            shops = new ArrayList<>(), agreements = new ArrayList<>(), companies = new ArrayList<>(), extensions = new ArrayList<>();
    private final Map<String, JsonObject> breakbulk = new LinkedHashMap<>();
    private final Map<String, Object> about;

    Catalog(EchainServer s) {
        this.s = s;
        String[] places = {"厂家", "司机", "收货人"};
        for (int type = 1; type <= 3; type++) {
            for (int i = 1; i <= 2; i++) {
                banners.add(base("name", places[type - 1] + "首页广告" + i, "url", pic("seed/banner" + type + i + ".png", 750, 320, i == 1 ? 0x1E88E5 : 0x43A047),
                        "showText", "", "shows", 1, "type", type, "sort", i));
            }
        }
        type("1", "4.2", "6.8", "7.6", "9.6", "13", "17.5");
        type("2", "厢式", "平板", "高栏", "冷藏");
        type("3", "5", "10", "18", "30");
        type("4", "建材", "食品饮料", "机械设备", "日用百货", "化工原料");
        houses.add(base("name", "广州黄埔仓", "address", "广东省广州市黄埔区开创大道100号", "code", "GZ01", "phone", "13800000001", "remark", ""));
        houses.add(base("name", "深圳宝安仓", "address", "广东省深圳市宝安区福永大道200号", "code", "SZ01", "phone", "13800000002", "remark", ""));
        houses.add(base("name", "佛山南海仓", "address", "广东省佛山市南海区桂城南海大道300号", "code", "FS01", "phone", "13800000003", "remark", ""));
        shop("加油卡100元", 1000, 0xFB8C00);
        shop("车载充电器", 300, 0x8E24AA);
        shop("保温杯", 200, 0x00897B);
        about = base("content", "物联E运是面向厂家、司机和收货人的整车与零担物流平台。",
                "content_info", "厂家在线下单，平台派车，司机接单运输，收货人实时查看运单与物流轨迹。",
                "header_pic", pic("seed/about.png", 750, 360, 0x3949AB), "phone", "000-00000000", "versions", "1.0.0", "web_url", "");
        agreement("0", "用户服务协议", "一、用户应提供真实、准确的注册与认证信息。\n二、厂家发布的运单信息应真实有效，货物合法。\n三、平台依据运单信息为厂家匹配司机，并对运输过程提供跟踪服务。");
        agreement("1", "司机服务协议", "一、司机接单前应向平台支付押金，运单完成后押金原路退还。\n二、司机应按约定时间到达装货地装货，爽约的押金不予退还。\n三、司机应如实上传装车、卸货、回执照片与视频，运输途中保持定位开启。");
        agreement("2", "收货人服务协议", "一、收货人可凭手机号查看发往本人的运单及物流轨迹。\n二、收货人应在货物送达后及时确认收货。");
        String[][] express = {{"顺丰速运", "SF", "95338"}, {"中通快递", "ZTO", "95311"}, {"圆通速递", "YTO", "95554"}, {"韵达快递", "YD", "95546"}};
        for (String[] e : express) {
            companies.add(base("companyName", e[0], "expressNo", e[1], "tel", e[2], "eUrl", "", "expressLogo", "", "image", "", "isDefault", "0"));
        }
        for (int n : new int[]{801, 802, 803}) extensions.add(rec("extension", n, "deleteFlag", "0"));

        s.route("GET elwl/elwlpicmanager/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : banners) {
                if (s(b, "type").equals(r.p("type")) && (r.p("shows").isEmpty() || s(b, "shows").equals(r.p("shows")))) out.add(abs(r, b, "url"));
            }
            return rec("list", out);
        });
        s.route("GET elwl/cargotype/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : types) if (r.p("type").isEmpty() || s(t, "type").equals(r.p("type"))) out.add(t);
            return rec("list", out);
        });
        s.route("GET elwl/cargotype/findList", r -> rec("list", types));
        s.route("GET elwl/elwlhousesinfo/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : houses) if (s(h, "address").contains(r.p("address")) || s(h, "name").contains(r.p("address"))) out.add(h);
            return page(out, 1, 0);
        });
        s.route("GET elwl/elwlintegralformula/appList", r -> {
            Accounts.Account a = r.user();
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : shops) goods.add(abs(r, g, "picUrl", "content"));
            return rec("shops", page(goods, r.i("page", 1), r.i("limit", 0)), "orders", page(a.exchanges, 1, 0));
        });
        s.route("GET elwl/elwlintegralformula/info/", r -> abs(r, shop(r.tail), "picUrl", "content"));
        s.route("POST elwl/elwlmanufacturers/exchange", r -> exchange(r, "Mf"));
        s.route("POST elwl/elwlmotorman/exchange", r -> exchange(r, "Dr"));
        s.route("POST elwl/elwlconsignee/exchange", r -> exchange(r, "Cg"));
        s.route("GET api/companyInfo", r -> abs(r, about, "header_pic"));
        s.route("GET elwl/elwlagreement/get", r -> {
            Map<String, Object> a = agreement(r.p("type"));
            if (a == null) throw fail("协议不存在");
            return a;
        });
        s.route("GET elwl/sysexpresscompany/listAll", r -> page(companies, 1, 0));
        s.route("GET elwl/elwllooseorder/logistics/", r -> {
            JsonObject b = breakbulk.get(r.tail);
            if (b == null) throw fail("零担编号不存在");
            return b;
        });
        s.route("GET plat/platsecretphone/getExtensionList", r -> extensions);
    }

    /** A less-than-truckload record from the back office, in the form the app reads, stored under its orderNo. */
    void breakbulk(JsonObject record) {
        breakbulk.put(record.get("orderNo").getAsString(), record);
    }

    private Object exchange(EchainServer.Req r, String role) {
        Accounts.Account a = r.need(role);
        Map<String, Object> goods = shop(r.p("id")), address = null;
        for (Map<String, Object> m : a.receiveAddresses) if (s(m, "id").equals(r.p("address"))) address = m;
        if (address == null) throw fail("请选择收货地址");
        int cost = (Integer) goods.get("icon");
        if (a.integral < cost) throw fail("积分不足");
        a.integral -= cost;
        a.exchanges.add(0, base("formulaId", goods.get("id"), "title", goods.get("title"), "picUrl", r.file(s(goods, "picUrl")), "icon", cost,
                "telephoneCharge", 0, "name", address.get("name"), "phone", address.get("phone"), "address", s(address, "area") + s(address, "address")));
        return null;
    }

    Map<String, Object> agreement(String type) {
        for (Map<String, Object> a : agreements) if (s(a, "agreementType").equals(type)) return a;
        return null;
    }

    private void agreement(String type, String title, String content) {
        agreements.add(base("agreementType", type, "title", title, "content", content));
    }

    private Map<String, Object> shop(String id) {
        for (Map<String, Object> g : shops) if (s(g, "id").equals(id)) return g;
        throw fail("商品不存在");
    }

    private void shop(String title, int points, int colour) {
        String key = pic("seed/goods" + (shops.size() + 1) + ".png", 400, 400, colour);
        shops.add(base("title", title, "icon", points, "picUrl", key, "content", key, "telephoneCharge", 0, "type", "1"));
    }

    private void type(String type, String... values) {
        for (int i = 0; i < values.length; i++) types.add(base("type", type, "value", values[i], "sort", i, "selected", false));
    }

    /** A record with the id and bookkeeping fields that every bean of the app carries. */
    private Map<String, Object> base(Object... kv) {
        Map<String, Object> m = rec("id", s.nid(), "createBy", 0, "createTime", now(), "deleteFlag", "0", "sort", 0, "updateBy", 0, "updateTime", "", "versionNo", 0);
        m.putAll(rec(kv));
        return m;
    }

    private String pic(String key, int w, int h, int colour) {
        try {
            s.store(key, EchainServer.png(w, h, colour), "image/png");
            return key;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy whose picture keys are URLs on the host the client used. */
    private static Map<String, Object> abs(EchainServer.Req r, Map<String, Object> m, String... keys) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        for (String k : keys) c.put(k, r.file(s(m, k)));
        return c;
    }
}
