// Stand-in for the app's backend server: answers taobaoke/api/service and taobaoke/page from in-memory state seeded by seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.UUID;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final int SIZE = 6;
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final JsonArray feedbacks = new JsonArray();
    private final HttpServer server;
    private long seq = System.currentTimeMillis();

    public static void main(String[] args) throws IOException {
        System.out.println("backend on 127.0.0.1:" + start(Integer.getInteger("backend.port", 8088)).getPort());
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (Scanner r = new Scanner(BackendServer.class.getResourceAsStream("/backend/seed.json"), "UTF-8")) {
            seed = JsonParser.parseString(r.useDelimiter("\\A").next().replace("http://127.0.0.1/img/", "http://127.0.0.1:" + getPort() + "/img/")).getAsJsonObject();
        }
        server.createContext("/taobaoke/api/service", ex -> reply(ex, "application/json", gson.toJson(answer(param(ex, "json"))).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/taobaoke/page", ex -> reply(ex, "text/html", html(param(ex, "title")).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/img/", ex -> reply(ex, "image/png", placeholder(ex.getRequestURI().getPath())));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private static String param(HttpExchange ex, String name) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&"))
            if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), "UTF-8");
        return null;
    }

    /** A plain placeholder picture: one solid colour, told apart by the image's name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.4f, 0.95f));
        g.fillRect(0, 0, 240, 240);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + ";charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String html(String title) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return pages.get(title != null && pages.has(title) ? title : "").getAsString();
    }

    private JsonObject answer(String json) {
        try {
            return handle(JsonParser.parseString(json).getAsJsonObject());
        } catch (SecurityException e) {
            return fail(e.getMessage());
        } catch (RuntimeException e) {
            return fail("请求有误");
        }
    }

    private JsonObject handle(JsonObject q) {
        String uid = s(q, "uid");
        JsonObject r = ok(""), u, o, p;
        JsonArray a = new JsonArray();
        List<JsonElement> l = new ArrayList<>();
        switch (s(q, "cmd")) {
            case "getMainInfo":
                return copy(r, seed.getAsJsonObject("main"));
            case "getTaobaoShop":
                return page(r, "object", list(seed.getAsJsonArray("taobaoGoods")), s(q, "nowPage"));
            case "getTimeLimitShopList":
                return page(r, "dataList", list(seed.getAsJsonArray("timeLimitGoods")), s(q, "nowPage"));
            case "getHotSearch":
                return put(r, "dataList", seed.get("hotWords"));
            case "getAppInfo":
                return copy(r, seed.getAsJsonObject("app"));
            case "getLevelList":
                return put(r, "dataList", seed.get("levels"));
            case "getOceanList":
                return copy(r, seed.getAsJsonObject("oceanTabs"));
            case "getOceanData":
                return put(copy(r, seed.getAsJsonObject("oceanHome")), "shopList", seed.get("oceanGoods"));
            case "getOceanShopDetail":
                if ((o = goods(s(q, "shopId"))) == null) return fail("商品不存在");
                a.add(o.get("shopCover"));
                return put(copy(r, o), "shopImgList", a);
            case "getOceanCategoryShopList": {
                JsonObject screen = find(seed.getAsJsonObject("oceanTabs").getAsJsonArray("screenList"), "screenId", s(q, "oceanId"));
                String cat = "0".equals(s(q, "categoryId")) ? null : s(q, "categoryId"), sort = screen == null ? "" : s(screen, "sort");
                for (JsonElement e : seed.getAsJsonArray("oceanGoods"))
                    if (match(s(q, "type"), e, "type") && match(cat, e, "categoryId")) l.add(e);
                if (!sort.isEmpty()) l.sort((x, y) -> Double.compare(y.getAsJsonObject().get(sort).getAsDouble(), x.getAsJsonObject().get(sort).getAsDouble()));
                return page(r, "dataList", l, s(q, "nowPage"));
            }
            case "getSunburnList":
                for (JsonElement e : rev(seed.getAsJsonArray("posts")))
                    if ("1".equals(s(q, "type")) ? match(uid, e, "uid") : match("1", e, "status")) {
                        o = post(e.getAsJsonObject(), uid);
                        JsonArray imgs = o.getAsJsonArray("sunburnImg");
                        o.addProperty("sunburnImg", imgs.size() == 0 ? "" : imgs.get(0).getAsString());
                        l.add(o);
                    }
                return page(r, "dataList", l, s(q, "nowPage"));
            case "getSunburnDetail":
                if ((p = post(s(q, "sunburnId"))) == null) return fail("晒单不存在");
                p.addProperty("viewNum", p.get("viewNum").getAsInt() + 1);
                o = post(p, uid);
                o.add("sunburnDetail", o.get("sunburnContent"));
                r.add("object", o);
                r.addProperty("totalPage", pages(p.getAsJsonArray("comments").size()));
                return r;
            case "getCommentList":
                if ((p = post(s(q, "sunburnId"))) == null) return fail("晒单不存在");
                return page(r, "dataList", rev(p.getAsJsonArray("comments")), s(q, "nowPage"));
            case "getUserInfo":
                u = user(uid);
                o = u.getAsJsonObject("profile").deepCopy();
                o.addProperty("userFans", String.valueOf(invitees(u)));
                return put(r, "object", o);
            case "getMessage":
                return put(r, "dataList", user(uid).get("messages"));
            case "getAddressList":
                return put(r, "dataList", user(uid).get("addresses"));
            case "getAwardList":
                return put(r, "dataList", user(uid).get("awards"));
            case "getOceanBill":
                return page(r, "dataList", rev(user(uid).getAsJsonArray("oceanBill")), s(q, "page"));
            case "getMoneyBill":
                for (JsonElement e : rev(user(uid).getAsJsonArray("moneyBill")))
                    if (match(s(q, "type"), e, "type")) l.add(e);
                return page(r, "dataList", l, s(q, "nowPage"));
            case "getSignList":
                u = user(uid);
                for (JsonElement e : seed.getAsJsonArray("signRules")) {
                    o = e.getAsJsonObject().deepCopy();
                    o.addProperty("ruleStatus", today().equals(s(u.getAsJsonObject("done"), s(o, "action"))) ? "1" : "0");
                    a.add(o);
                }
                return put(r, "ruleList", a);
            case "getMineOcean":
                u = user(uid);
                o = new JsonObject();
                for (String k : new String[]{"totalWithDrawOcean", "canWithDrawOcean", "noReceiverOcean", "freezeOcean"}) o.add(k, u.get(k));
                o.addProperty("signStatus", today().equals(s(u.getAsJsonObject("done"), "sign")) ? "1" : "0");
                return put(r, "object", o);
            case "getMyLevelData": {
                u = user(uid);
                BigDecimal consume = BigDecimal.ZERO;
                for (JsonElement e : u.getAsJsonArray("orders")) consume = consume.add(money(e.getAsJsonObject()));
                return put(r, "object", obj("consumeNum", consume.toPlainString(), "inviteNum", String.valueOf(invitees(u))));
            }
            case "applyMoney":
                u = user(uid);
                BigDecimal available = new BigDecimal(s(u, "canWithDrawOcean")).divide(seed.get("oceanRate").getAsBigDecimal(), 2, RoundingMode.DOWN);
                return put(r, "object", obj("available", available.toPlainString(), "alipay", s(u, "alipay")));
            case "withDraw": {
                if (!s(u = user(uid), "alipay").equals(s(q, "accountId"))) return fail("账户不存在");
                BigDecimal money = new BigDecimal(s(q, "money"));
                long ocean = money.multiply(seed.get("oceanRate").getAsBigDecimal()).setScale(0, RoundingMode.HALF_UP).longValue();
                if (ocean <= 0) return fail("请输入正确的金额");
                if (ocean > u.get("canWithDrawOcean").getAsLong()) return fail("提现金额超过可提现金额");
                add(u, "canWithDrawOcean", -ocean);
                add(u, "freezeOcean", ocean);
                add(u, "totalWithDrawOcean", ocean);
                u.getAsJsonArray("oceanBill").add(obj("title", "提现", "time", now(), "ocean", "-" + ocean));
                u.getAsJsonArray("moneyBill").add(obj("zhifubao", s(u, "alipay"), "time", now(), "ocean", String.valueOf(ocean),
                        "price", money.setScale(2, RoundingMode.HALF_UP).toPlainString(), "status", "1", "type", "1"));
                return ok("提现申请已提交");
            }
            case "getOrderInfo":
                for (JsonElement e : user(uid).getAsJsonArray("orders"))
                    if ("0".equals(s(q, "orderState")) || match(s(q, "orderState"), e, "orderState")) {
                        o = e.getAsJsonObject();
                        l.add(obj("orderNum", s(o, "orderNum"), "orderState", s(o, "orderState"), "orderStatus", s(seed.getAsJsonObject("orderStatus"), s(o, "orderState")),
                                "shopImg", s(taobao(o.getAsJsonArray("goods").get(0)), "pict_url")));
                    }
                return page(r, "orderList", l, s(q, "page"));
            case "orderDetailInfo":
                if ((o = find(user(uid).getAsJsonArray("orders"), "orderNum", s(q, "orderNum"))) == null) return fail("订单不存在");
                for (JsonElement i : o.getAsJsonArray("goods")) {
                    JsonObject g = taobao(i);
                    a.add(obj("shopName", s(g, "title"), "shopCover", s(g, "pict_url"), "shopPrice", s(g, "reserve_price")));
                }
                r = copy(r, obj("orderId", s(o, "orderNum"), "rewardOcean", s(o, "rewardOcean"), "seller", s(o, "seller"), "money", money(o).toPlainString()));
                return put(r, "dataList", a);
            case "myShopCar":
                for (JsonElement e : user(uid).getAsJsonArray("cart")) {
                    JsonObject g = goods(s(e.getAsJsonObject(), "goodsId"));
                    a.add(copy(obj("goodsImage", s(g, "shopCover"), "goodsTitle", s(g, "shopName"), "specifPrice", s(g, "shopPrice"), "stock", s(g, "ocean")), e.getAsJsonObject()));
                }
                return put(r, "object", a);
            case "deleteMyShopCar": {
                JsonArray cart = user(uid).getAsJsonArray("cart");
                int before = cart.size();
                String id = "1".equals(s(q, "type")) ? null : String.valueOf(s(q, "objId"));
                for (Iterator<JsonElement> it = cart.iterator(); it.hasNext(); ) if (match(id, it.next(), "cartId")) it.remove();
                return cart.size() < before ? ok("删除成功") : fail("购物车中没有该商品");
            }
            case "generateOrder": {
                u = user(uid);
                if (find(u.getAsJsonArray("addresses"), "addressId", s(q, "addressId")) == null) return fail("请添加地址！");
                JsonArray list = q.getAsJsonArray("goodsList");
                if (list == null || list.size() == 0) return fail("请选择商品");
                BigDecimal price = BigDecimal.ZERO, ocean = BigDecimal.ZERO;
                for (JsonElement e : list) {
                    JsonObject g = goods(s(e.getAsJsonObject(), "goodsId"));
                    if (g == null) return fail("商品不存在");
                    BigDecimal count = new BigDecimal(s(e.getAsJsonObject(), "count"));
                    price = price.add(g.get("shopPrice").getAsBigDecimal().multiply(count));
                    ocean = ocean.add(g.get("ocean").getAsBigDecimal().multiply(count));
                    for (Iterator<JsonElement> it = u.getAsJsonArray("cart").iterator(); it.hasNext(); ) {
                        JsonElement line = it.next();
                        if (match(s(e.getAsJsonObject(), "goodsId"), line, "goodsId") && match(s(e.getAsJsonObject(), "specifId"), line, "specifId")) it.remove();
                    }
                }
                o = obj("orderId", String.valueOf(++seq), "addressId", s(q, "addressId"), "money", price.toPlainString(), "ocean", ocean.toPlainString(), "time", now());
                u.getAsJsonArray("oceanOrders").add(put(o, "goodsList", list));
                return put(ok("下单成功"), "orderId", o.get("orderId"));
            }
            case "deleteAddress":
            case "setDefaultAddress": {
                JsonArray list = user(uid).getAsJsonArray("addresses");
                boolean delete = s(q, "cmd").equals("deleteAddress");
                if ((o = find(list, "addressId", s(q, "addressId"))) == null) return fail("地址不存在");
                if (delete) {
                    list.remove(o);
                    if (!"1".equals(s(o, "isdefault")) || list.size() == 0) return ok("删除成功");
                    o = list.get(0).getAsJsonObject();
                }
                for (JsonElement e : list) e.getAsJsonObject().addProperty("isdefault", e == o ? "1" : "0");
                return ok(delete ? "删除成功" : "设置成功");
            }
            case "editAddress": {
                JsonArray list = user(uid).getAsJsonArray("addresses");
                if ((o = find(list, "addressId", s(q, "addressId"))) == null) return fail("地址不存在");
                for (String k : new String[]{"username", "userPhone", "city", "address"}) o.add(k, q.get(k));
                return ok("保存成功");
            }
            case "editUserNickname":
            case "editUserIcon": {
                String key = s(q, "cmd").equals("editUserIcon") ? "userIcon" : "nickName";
                if (blank(q, key)) return fail("内容不能为空");
                user(uid).getAsJsonObject("profile").add(key.equals("userIcon") ? "userImg" : "userName", q.get(key));
                return ok("修改成功");
            }
            case "comment":
                if ((p = post(s(q, "sunburnId"))) == null) return fail("晒单不存在");
                if (blank(q, "commentContnet")) return fail("评论内容不能为空");
                u = user(uid);
                o = u.getAsJsonObject("profile");
                p.getAsJsonArray("comments").add(obj("icon", s(o, "userImg"), "userName", s(o, "userName"), "commentTime", now(), "commentContent", s(q, "commentContnet")));
                reward(u, "comment");
                return ok("评论成功");
            case "praise":
                if ((p = post(s(q, "bid"))) == null) return fail("晒单不存在");
                if (p.getAsJsonArray("praised").contains(new JsonPrimitive(uid))) return fail("已赞过");
                p.getAsJsonArray("praised").add(uid);
                return ok("点赞成功");
            case "publishSunburn": {
                if (blank(q, "content")) return fail("内容不能为空");
                u = user(uid);
                JsonArray posts = seed.getAsJsonArray("posts");
                JsonObject profile = u.getAsJsonObject("profile");
                o = obj("sunburnId", String.valueOf(posts.size() + 1), "uid", uid, "userImg", s(profile, "userImg"), "userName", s(profile, "userName"),
                        "sunburnContent", s(q, "content"), "sunburnTime", now(), "status", "0", "width", "300", "height", "300");
                o.add("sunburnImg", q.has("imgList") ? q.get("imgList") : a);
                o.addProperty("viewNum", 0);
                o.add("praised", new JsonArray());
                o.add("comments", new JsonArray());
                posts.add(o);
                reward(u, "publishSunburn");
                return ok("发布成功，等待审核");
            }
            case "share":
                if (!String.valueOf(s(q, "type")).matches("[1-4]")) return fail("分享类型有误");
                reward(user(uid), "share");
                return ok("分享成功");
            case "sign": {
                u = user(uid);
                JsonObject rule = reward(u, "sign");
                if (rule == null) return fail("今日已签到");
                r = ok("签到成功，获得" + s(rule, "ruleNum") + "大洋");
                r.add("userOcean", u.get("canWithDrawOcean"));
                return put(r, "signOcore", rule.get("ruleNum"));
            }
            case "apply":
                u = user(uid);
                if (u.has("applied")) return fail("您已提交过申请，请勿重复申请");
                u.addProperty("applied", now());
                return ok("申请已提交，请等待审核");
            case "feedback":
                if (blank(q, "title") || blank(q, "content")) return fail("请填写标题和内容");
                q.addProperty("time", now());
                feedbacks.add(q);
                return ok("感谢您的反馈");
            case "exit":
                if (blank(q, "uid")) return fail("未登录");
                return ok("已退出登录");
            case "sendSmsCode": {
                if (blank(q, "userPhone")) return fail("请输入手机号");
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(s(q, "userPhone"), code);
                System.out.println("sms code for " + s(q, "userPhone") + ": " + code);
                return ok("验证码已发送");
            }
            case "userRegister": {
                String phone = s(q, "userPhone");
                if (!codeMatches(q, phone)) return fail("验证码错误");
                codes.remove(phone);
                String id = phones.get(phone);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    u = user(id);
                    u.getAsJsonObject("profile").addProperty("userPhone", phone);
                    u.add("inviter", q.get("invite"));
                    phones.put(phone, id);
                }
                return put(ok("注册成功"), "uid", new JsonPrimitive(id));
            }
            case "forgetPassword": {
                String phone = s(q, "userPhone");
                if (!codeMatches(q, phone)) return fail("验证码错误");
                String id = phones.get(phone);
                if (id == null) return fail("账号不存在");
                codes.remove(phone);
                user(id).addProperty("password", s(q, "password"));
                return ok("密码已重置");
            }
            default:
                return fail("未知命令");
        }
    }

    /** Whether the request's smsCode is the one last sent to the phone. */
    private boolean codeMatches(JsonObject q, String phone) {
        return s(q, "smsCode") != null && s(q, "smsCode").equals(codes.get(phone));
    }

    private JsonObject user(String uid) {
        if (uid == null || uid.isEmpty()) throw new SecurityException("未登录");
        JsonObject u = users.get(uid);
        if (u == null) {
            String id = gson.toJson(uid);
            String phone = String.format("170%08d", users.size() + 1);
            u = JsonParser.parseString(seed.get("user").toString().replace("{uid}", id.substring(1, id.length() - 1)).replace("{phone}", phone)).getAsJsonObject();
            users.put(uid, u);
        }
        return u;
    }

    /** How many users named this user's phone as their inviter. */
    private int invitees(JsonObject u) {
        int n = 0;
        for (JsonObject other : users.values())
            if (s(u.getAsJsonObject("profile"), "userPhone").equals(s(other, "inviter"))) n++;
        return n;
    }

    private JsonObject reward(JsonObject u, String action) {
        JsonObject done = u.getAsJsonObject("done");
        if (today().equals(s(done, action))) return null;
        for (JsonElement e : seed.getAsJsonArray("signRules"))
            if (match(action, e, "action")) {
                JsonObject rule = e.getAsJsonObject();
                done.addProperty(action, today());
                add(u, "canWithDrawOcean", rule.get("ruleNum").getAsLong());
                u.getAsJsonArray("oceanBill").add(obj("title", s(rule, "ruleTitle"), "time", now(), "ocean", "+" + s(rule, "ruleNum")));
                return rule;
            }
        return null;
    }

    private JsonObject post(String id) {
        return find(seed.getAsJsonArray("posts"), "sunburnId", id);
    }

    private JsonObject post(JsonObject p, String uid) {
        JsonObject o = p.deepCopy();
        JsonArray praised = o.remove("praised").getAsJsonArray();
        o.remove("comments");
        o.addProperty("praiseNum", String.valueOf(praised.size()));
        o.addProperty("isPraise", praised.contains(new JsonPrimitive(uid)) ? "1" : "0");
        return o;
    }

    private JsonObject goods(String id) {
        return find(seed.getAsJsonArray("oceanGoods"), "shopId", id);
    }

    private JsonObject taobao(JsonElement index) {
        return seed.getAsJsonArray("taobaoGoods").get(index.getAsInt()).getAsJsonObject();
    }

    private BigDecimal money(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement i : order.getAsJsonArray("goods")) sum = sum.add(taobao(i).get("reserve_price").getAsBigDecimal());
        return sum;
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement e : list) if (id != null && match(id, e, key)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject page(JsonObject r, String key, List<JsonElement> all, String nowPage) {
        int p = nowPage == null ? 1 : Integer.parseInt(nowPage);
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * SIZE; i >= 0 && i < Math.min(all.size(), p * SIZE); i++) a.add(all.get(i));
        r.add(key, a);
        r.addProperty("totalPage", pages(all.size()));
        return r;
    }

    private static int pages(int count) {
        return (count + SIZE - 1) / SIZE;
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e);
        return l;
    }

    private static List<JsonElement> rev(JsonArray a) {
        List<JsonElement> l = list(a);
        Collections.reverse(l);
        return l;
    }

    private static boolean match(String want, JsonElement e, String key) {
        return want == null || want.equals(s(e.getAsJsonObject(), key));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void add(JsonObject o, String key, long delta) {
        o.addProperty(key, String.valueOf(o.get(key).getAsLong() + delta));
    }

    private static JsonObject copy(JsonObject r, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    private static JsonObject put(JsonObject r, String key, JsonElement value) {
        r.add(key, value);
        return r;
    }

    private static boolean blank(JsonObject o, String key) {
        return s(o, key) == null || s(o, key).isEmpty();
    }

    private static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static JsonObject ok(String note) {
        return obj("result", "0", "resultNote", note);
    }

    private static JsonObject fail(String note) {
        return obj("result", "1", "resultNote", note);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
