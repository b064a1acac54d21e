/*
 * The backend stand-in's state and endpoint logic: the seed data read from data.json (cities,
 * dictionary, projects with room types, buildings and generated rooms, content, activities,
 * seeded members) and everything the app writes, kept in memory (sessions, sms codes, captchas,
 * favourites, reservations, bills, payment orders, contracts, messages, uploaded files, door codes).
 */
package com.renralia.zsgy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.renralia.zsgy.backend.Backend.ApiError;
import com.renralia.zsgy.backend.Backend.Part;
import com.renralia.zsgy.backend.Backend.Req;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Store {

    String baseUrl;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger seq = new AtomicInteger(1000);

    // seed (read-only after load, except room status)
    private final Map<String, JsonObject> projects = new LinkedHashMap<>();
    private final Map<String, JsonObject> roomTypes = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();

    // written state
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> verifiedPhones = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final List<JsonObject> favorites = new ArrayList<>();
    private final Map<String, Reserve> reserves = new LinkedHashMap<>();
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, Part> files = new HashMap<>();
    private final Map<String, String> wxBindings = new HashMap<>();

    static final class Room {
        String id, projectId, buildingId, buildingName, unitName, number, roomTypeId;
        int floor;
        String status = "free"; // free, reserved, rented
        String holder; // memberId holding a reservation or contract
    }

    static final class Member {
        String memberId, customerId, phone, nickName, email, wxOpenId, wxNickName, faceKey;
        String qkClassifyPic; // enterprise class picture of an enterprise-certified member
        JsonObject headPortraitFile;
        JsonObject identity; // realName, idcardNum, sex, address, validata ...
        JsonObject memberInfo = new JsonObject(); // the last MemberInfo the app submitted
        boolean verified;
        List<JsonObject> leases = new ArrayList<>();
    }

    static final class Captcha {
        String token, secretKey;
        int offset;
        String passedPointJson; // set once the slider passed; used once by sendLoginNoteOnH5
    }

    static final class Reserve {
        String id, memberId, projectId, roomId, customerName, phone, billId, feeId;
        String status = "0"; // 0 waiting for payment, 1 paid, 2 invalid, 3 turned into a contract
        long createdAt, deadline;
    }

    static final class Bill {
        String id, feeId, memberId, roomId, projectId, contractId, reserveId, name, beginDate, endDate;
        double amount;
        boolean paid;
    }

    static final class PayOrder {
        String merOrderId, memberId, roomId;
        List<String> billIds = new ArrayList<>();
        double amount;
        boolean paid;
    }

    static final class Contract {
        String id, memberId, projectId, roomId, reserveId, beginDate, endDate, signKey;
        String status = "0"; // 0 waiting for the tenant's confirmation, 2 signed, 9 deleted
        String contractType = "1";
        JsonObject memberInfo;
        JsonArray files;
        JsonArray houseMates;
        long createdAt;
    }

    static final class Msg {
        String id, memberId, type, subType, title, msgAbstract, jumpLink, jumpParams, creationDate;
        boolean read, deleted;
    }

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            projects.put(s(p, "id"), p);
            for (JsonElement t : p.getAsJsonArray("roomTypes")) {
                JsonObject rt = t.getAsJsonObject();
                rt.addProperty("projectId", s(p, "id"));
                roomTypes.put(s(rt, "roomTypeId"), rt);
            }
            JsonArray types = p.getAsJsonArray("roomTypes");
            int k = 0;
            for (JsonElement b : p.getAsJsonArray("buildings")) {
                JsonObject bo = b.getAsJsonObject();
                for (int f = 1; f <= bo.get("floors").getAsInt(); f++) {
                    for (int n = 1; n <= bo.get("roomsPerFloor").getAsInt(); n++) {
                        Room r = new Room();
                        r.number = f + String.format(Locale.ROOT, "%02d", n);
                        r.id = s(bo, "id") + "-" + r.number;
                        r.projectId = s(p, "id");
                        r.buildingId = s(bo, "id");
                        r.buildingName = s(bo, "name");
                        r.unitName = s(bo, "unit");
                        r.floor = f;
                        r.roomTypeId = s(types.get(k++ % types.size()).getAsJsonObject(), "roomTypeId");
                        rooms.put(r.id, r);
                    }
                }
            }
            for (JsonElement r : p.getAsJsonArray("rentedRooms")) {
                Room room = rooms.get(r.getAsString());
                if (room != null) room.status = "rented";
            }
        }
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            Member member = newMember(s(m, "phone"), s(m, "memberId"));
            member.nickName = s(m, "nickName");
            member.email = s(m, "email");
            member.qkClassifyPic = s(m, "qkClassifyPic");
            if (m.has("identity")) {
                member.identity = m.getAsJsonObject("identity");
                member.verified = true;
            }
            for (JsonElement l : m.getAsJsonArray("leases")) {
                JsonObject lease = l.getAsJsonObject();
                member.leases.add(lease);
                Room room = rooms.get(s(lease, "roomId"));
                if (room != null) {
                    room.status = "rented";
                    room.holder = member.memberId;
                }
            }
        }
    }

    // ------------------------------------------------------------------ routes

    void register(Backend b) {
        // common-service
        b.route("common-service/h5/city/getOpeningCityList", false, r -> data.getAsJsonArray("cities"));
        b.route("common-service/city/getCityByCityName", false, this::cityByName);
        b.route("common-service/h5/dictionary/getAllDictoryByKey", false, r -> data.getAsJsonObject("dictionary"));
        b.route("common-service/version/list", false, this::versionList);
        b.route("common-service/appVersion/queryAppVersion", false, r -> {
            JsonObject v = data.getAsJsonObject("appVersion").deepCopy();
            v.addProperty("url", baseUrl + s(v, "url"));
            return v;
        });
        b.route("common-service/h5/captcha/get", false, this::captchaGet);
        b.route("common-service/h5/captcha/check", false, this::captchaCheck);
        b.route("common-service/h5/sms/sendLoginNoteOnH5", false, this::sendSms);
        b.route("common-service/h5/sms/validateSmsCodeForRegister", false, this::smsLogin);
        b.route("common-service/h5/sms/checkValidateCode", false, this::checkValidateCode);
        b.route("common-service/weChat/checkWxAuthorization", false, this::checkWx);
        b.route("common-service/weChat/saveWxAuthorization", true, this::saveWx);
        b.route("common-service/file/putObjectToOSS", true, this::upload);
        b.route("common-service/bestSign/identityOCR", true, this::identityOcr);
        b.route("common-service/h5/msgCenter/getPageMsgCenterList", true, this::messageList);
        b.route("common-service/h5/msgCenter/updateReadByType", true, this::markRead);
        b.route("common-service/h5/msgCenter/deleteMsg", true, this::deleteMessages);
        // project-service
        b.route("project-service/h5/bjnewsRenting/queryBrandShopCount", false, this::brandShopCount);
        b.route("project-service/h5/bjnewsRenting/queryProjectDetails", false, this::queryProjectDetails);
        b.route("project-service/h5/bjnewsRenting/queryRoomTypeList", false, this::queryRoomTypeList);
        b.route("project-service/h5/bjnewsRenting/getProjectList", false, this::projectList);
        b.route("project-service/h5/bjnewsRenting/getRoomTypeList", false, this::roomTypeList);
        b.route("project-service/h5/bjnewsRenting/queryH5BuildingList", false, this::buildingList);
        b.route("project-service/h5/bjnewsRenting/queryH5FloorRoomTreeList", false, this::roomTree);
        b.route("project-service/h5/bjnewsRenting/findH5RecommendRoom", false, this::recommendRooms);
        b.route("project-service/h5/personalCenter/getFavoriteList", true, this::favoriteList);
        b.route("project-service/h5/personalCenter/saveFavorite", true, this::saveFavorite);
        b.route("project-service/h5/personalCenter/favoriteCancel", true, this::cancelFavorite);
        // customer-service: content
        b.route("customer-service/h5/contentManagement/getBannerContentToApp", false, this::home);
        b.route("customer-service/h5/contentManagement/getContentDetailByConfigLocation", false, this::contentByLocation);
        b.route("customer-service/h5/contentManagement/simpleContentManagementList", false, this::simpleCircleList);
        b.route("customer-service/h5/contentManagement/queryMoreActivityArea", false, this::moreActivityArea);
        b.route("customer-service/h5/contentManagement/contentManagementConfigShowList", false, this::configShowList);
        b.route("customer-service/h5/activity/getPublicActivityList", false, this::activityList);
        b.route("finance-service/h5/marketingPreparation/getMarketingPromotionOnH5", false, this::promotion);
        // customer-service: member
        b.route("customer-service/h5/member/getMemberInfoOnH5", true, r -> userInfo(r.member));
        b.route("customer-service/h5/member/fetchMember", true, r -> memberInfo(r.member));
        b.route("customer-service/h5/member/saveMemberInfoOnH5", true, this::saveMemberInfo);
        b.route("customer-service/h5/member/updatePhone", true, this::updatePhone);
        b.route("customer-service/h5/member/untieWx", true, this::untieWx);
        b.route("customer-service/h5/member/getStatisticsMsgInfo", true, this::statistics);
        b.route("customer-service/h5/enterpriseCustomerAudit/isOpen", true, this::auditOpen);
        b.route("customer-service/h5/customer/closeAccount", true, this::closeAccount);
        // customer-service: reservation, contract
        b.route("customer-service/h5/customer/queryOnlineReserve", false, this::queryOnlineReserve);
        b.route("customer-service/h5/customer/saveOnlineReserve", true, this::saveOnlineReserve);
        b.route("customer-service/h5/customer/queryUserMessage", true, this::queryUserMessage);
        b.route("customer-service/h5/customer/InvalidReserve", true, this::invalidReserve);
        b.route("customer-service/h5/reserves/getH5MemberReseverInfo", true, this::memberReserves);
        b.route("customer-service/h5/contract/onlineSigningGrContract", true, r -> newContract(r, null));
        b.route("customer-service/h5/customer/saveH5ReserveGrContract", true, r -> newContract(r, r.str("reserveId")));
        b.route("customer-service/h5/contract/getSignContract", true, this::signContract);
        b.route("customer-service/h5/contract/delContract", true, this::deleteContract);
        b.route("customer-service/h5/contract/getFirstBillPlan", true, this::firstBillPlan);
        b.route("customer-service/h5/contract/checkEnterpriseLedgerInfo", true, this::checkLedger);
        b.route("customer-service/h5/contract/assemblyContractByContractId", true, r -> contractPdf(r, false));
        b.route("customer-service/h5/contract/appElectronicContract", true, r -> contractPdf(r, true));
        b.route("customer-service/h5/contract/queryContractDetail", true, this::contractDetail);
        b.route("customer-service/h5/contract/getLiveRegisterButtonByMemberId", true, this::hasContract);
        b.route("customer-service/h5/contract/getIotProjectRoomByMemberId", true, this::leases);
        b.route("customer-service/h5/iotDoor/getOrRefreshQrCode", true, this::qrCode);
        b.route("customer-service/h5/iotDoor/faceOpenAuth", true, this::faceAuth);
        // finance-service: payment
        b.route("finance-service/payment/cmPay/mergeBillPayment", true, this::mergeBillPayment);
        b.route("finance-service/payment/cmPay/queryPaymentResult", true, r -> payResult(r, r.str("merOrderId")));
        b.route("finance-service/h5/payChannel/checkAppPaymentResult", true, r -> payResult(r, r.str("merSourceId")));
    }

    // ------------------------------------------------------------------ test hooks

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void markPaid(String merOrderId) {
        PayOrder o = payOrders.get(merOrderId);
        if (o == null) throw new IllegalArgumentException("no such order " + merOrderId);
        o.paid = true;
        for (String id : o.billIds) {
            Bill bill = bills.get(id);
            if (bill == null || bill.paid) continue;
            bill.paid = true;
            Reserve res = bill.reserveId == null ? null : reserves.get(bill.reserveId);
            if (res != null && "0".equals(res.status)) res.status = "1";
        }
        addMessage(o.memberId, "billMessage", "bill_paid", "账单支付成功",
                "订单 " + merOrderId + " 已支付 " + money(o.amount) + " 元。", "/#/bills/list", "{}");
        Backend.log("order " + merOrderId + " marked paid");
    }

    /** Adds copies of a seeded project (ids id-c1.., names "name n") so that a city's lists span pages. */
    synchronized List<String> copyProject(String projectId, int copies) {
        JsonObject p = projects.get(projectId);
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= copies; i++) {
            JsonObject c = p.deepCopy();
            String id = projectId + "-c" + i;
            c.addProperty("id", id);
            c.addProperty("name", s(p, "name") + " " + i);
            for (JsonElement t : c.getAsJsonArray("roomTypes")) {
                JsonObject rt = t.getAsJsonObject();
                rt.addProperty("roomTypeId", s(rt, "roomTypeId") + "-c" + i);
                rt.addProperty("projectId", id);
                roomTypes.put(s(rt, "roomTypeId"), rt);
            }
            projects.put(id, c);
            ids.add(id);
        }
        return ids;
    }

    /** Takes away the copies that copyProject added. */
    synchronized void removeCopies(String projectId) {
        projects.keySet().removeIf(id -> id.startsWith(projectId + "-c"));
        roomTypes.values().removeIf(rt -> s(rt, "projectId").startsWith(projectId + "-c"));
    }

    /** Sets the versionCode that queryAppVersion serves (data.json seeds 1). */
    synchronized void setAppVersion(int versionCode) {
        data.getAsJsonObject("appVersion").addProperty("versionCode", versionCode);
    }

    synchronized Integer captchaOffset(String token) {
        Captcha c = captchas.get(token);
        return c == null ? null : c.offset;
    }

    synchronized String tokenOf(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) return null;
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(m.memberId)) return e.getKey();
        return null;
    }

    synchronized Member memberByToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    // ------------------------------------------------------------------ cities, dictionary

    private JsonElement cityByName(Req r) {
        String name = stripCity(r.str("cityName", ""));
        JsonArray out = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (stripCity(s(c.getAsJsonObject(), "name")).equals(name)) out.add(c);
        }
        return out;
    }

    private static String stripCity(String n) {
        n = n.trim();
        return n.endsWith("市") ? n.substring(0, n.length() - 1) : n;
    }

    private JsonObject city(String id) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (s(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private String cityIdOf(Req r) {
        String id = r.str("cityId");
        if (id != null && !id.isEmpty()) return id;
        String name = r.str("cityName");
        if (name == null || name.isEmpty()) return null;
        JsonArray found = (JsonArray) cityByName(r);
        return found.size() == 0 ? "none" : s(found.get(0).getAsJsonObject(), "id");
    }

    private JsonElement versionList(Req r) {
        JsonArray out = new JsonArray();
        JsonObject v = new JsonObject();
        v.addProperty("type", r.str("type", "dictionary"));
        v.addProperty("version", s(data, "dictionaryVersion"));
        out.add(v);
        return out;
    }

    // ------------------------------------------------------------------ captcha, sms, login

    private synchronized JsonElement captchaGet(Req r) throws ApiError {
        if (!"blockPuzzle".equals(r.str("captchaType"))) throw new ApiError("6110", "不支持的验证码类型");
        int w = 310, h = 155, bw = 47, bh = 47;
        Captcha c = new Captcha();
        c.token = hex(16);
        c.secretKey = alnum(16);
        c.offset = 60 + random.nextInt(w - bw - 70);
        int y = 10 + random.nextInt(h - bh - 20);
        BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(200) + 30, random.nextInt(200) + 30, random.nextInt(200) + 30));
            g.fillRect(random.nextInt(w), random.nextInt(h), 30 + random.nextInt(90), 20 + random.nextInt(60));
        }
        g.dispose();
        BufferedImage block = new BufferedImage(bw, h, BufferedImage.TYPE_INT_ARGB);
        for (int dx = 0; dx < bw; dx++) {
            for (int dy = 0; dy < bh; dy++) {
                int rgb = bg.getRGB(c.offset + dx, y + dy);
                block.setRGB(dx, y + dy, 0xFF000000 | rgb);
                int rr = ((rgb >> 16) & 0xFF) / 3, gg = ((rgb >> 8) & 0xFF) / 3, bb = (rgb & 0xFF) / 3;
                bg.setRGB(c.offset + dx, y + dy, (rr << 16) | (gg << 8) | bb);
            }
        }
        captchas.put(c.token, c);
        JsonObject rep = new JsonObject();
        rep.addProperty("token", c.token);
        rep.addProperty("secretKey", c.secretKey);
        rep.addProperty("originalImageBase64", Base64.getEncoder().encodeToString(png(bg)));
        rep.addProperty("jigsawImageBase64", Base64.getEncoder().encodeToString(png(block)));
        rep.addProperty("captchaType", "blockPuzzle");
        Backend.log("captcha " + c.token + " offset x=" + c.offset);
        return captchaAnswer("0000", "成功", rep);
    }

    private JsonObject captchaAnswer(String code, String msg, JsonObject rep) {
        JsonObject o = new JsonObject();
        o.addProperty("repCode", code);
        o.addProperty("repMsg", msg);
        o.add("repData", rep == null ? JsonNull.INSTANCE : rep);
        o.addProperty("success", "0000".equals(code));
        return o;
    }

    private synchronized JsonElement captchaCheck(Req r) {
        Captcha c = captchas.get(r.str("token", ""));
        if (c == null || c.passedPointJson != null) return captchaAnswer("6110", "验证码已失效，请重新获取", null);
        String plain;
        try {
            plain = aesDecrypt(r.str("pointJson", ""), c.secretKey);
        } catch (Exception e) {
            captchas.remove(c.token);
            return captchaAnswer("6111", "验证失败", null);
        }
        double x;
        try {
            x = JsonParser.parseString(plain).getAsJsonObject().get("x").getAsDouble();
        } catch (RuntimeException e) {
            captchas.remove(c.token);
            return captchaAnswer("6111", "验证失败", null);
        }
        if (Math.abs(x - c.offset) > 5) {
            captchas.remove(c.token);
            return captchaAnswer("6111", "验证失败", null);
        }
        c.passedPointJson = plain;
        JsonObject rep = new JsonObject();
        rep.addProperty("token", c.token);
        rep.addProperty("result", true);
        return captchaAnswer("0000", "成功", rep);
    }

    /** A captchaVerification is valid once: AES(token + "---" + pointJson) with a passed captcha's key. */
    private boolean useCaptchaVerification(String verification) {
        if (verification == null || verification.isEmpty()) return false;
        for (Iterator<Captcha> it = captchas.values().iterator(); it.hasNext(); ) {
            Captcha c = it.next();
            if (c.passedPointJson == null) continue;
            try {
                if (aesDecrypt(verification, c.secretKey).equals(c.token + "---" + c.passedPointJson)) {
                    it.remove();
                    return true;
                }
            } catch (Exception ignored) {
                // not this captcha's key
            }
        }
        return false;
    }

    private synchronized JsonElement sendSms(Req r) throws ApiError {
        String phone = r.str("phone", "");
        if (!phone.matches("1\\d{10}")) throw new ApiError("500", "手机号格式不正确");
        // A logged-in member (changing phone) needs no slider; everyone else needs a passed captcha.
        if (r.member == null && !useCaptchaVerification(r.str("captchaVerification"))) {
            throw new ApiError("6111", "请先完成滑块验证");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // No text message is sent; the code is only logged and kept in smsCodes, where lastSmsCode
        // hands it to tests.
        Backend.log("sms code for " + phone + ": " + code);
        return null;
    }

    private void useSmsCode(String phone, String code) throws ApiError {
        String expected = smsCodes.get(phone);
        if (expected == null || code == null || !expected.equals(code)) throw new ApiError("500", "验证码错误或已失效");
        smsCodes.remove(phone);
    }

    private synchronized JsonElement smsLogin(Req r) throws ApiError {
        String phone = r.str("phoneNumber", "");
        useSmsCode(phone, r.str("verificationCode"));
        return login(phone, r.str("registrationId"));
    }

    synchronized JsonObject login(String phone, String registrationId) {
        Member m = memberByPhone(phone);
        if (m == null) m = newMember(phone, null);
        String token = hex(32);
        tokens.put(token, m.memberId);
        Backend.log("login " + phone + " -> member " + m.memberId);
        return register(m, token);
    }

    private JsonObject register(Member m, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("phone", m == null ? null : m.phone);
        o.addProperty("memberId", m == null ? null : m.memberId);
        o.addProperty("nickName", m == null ? null : m.nickName);
        return o;
    }

    private synchronized JsonElement checkValidateCode(Req r) throws ApiError {
        String phone = r.str("phoneNumber", "");
        useSmsCode(phone, r.str("verificationCode"));
        verifiedPhones.put(phone, System.currentTimeMillis());
        return null;
    }

    private synchronized JsonElement checkWx(Req r) throws ApiError {
        String code = r.str("code", "");
        if (code.isEmpty()) throw new ApiError("500", "缺少微信授权码");
        String openId = "openid-" + code;
        String memberId = wxBindings.get(openId);
        if (memberId == null || !members.containsKey(memberId)) {
            // Not bound yet: no session; the app then asks for a phone and binds with saveWxAuthorization.
            JsonObject o = register(null, null);
            o.addProperty("openId", openId);
            return o;
        }
        Member m = members.get(memberId);
        String token = hex(32);
        tokens.put(token, m.memberId);
        JsonObject o = register(m, token);
        o.addProperty("openId", openId);
        return o;
    }

    private synchronized JsonElement saveWx(Req r) throws ApiError {
        String code = r.str("code", "");
        if (code.isEmpty()) throw new ApiError("500", "缺少微信授权码");
        String phone = r.str("phone");
        if (phone != null && !phone.isEmpty() && !phone.equals(r.member.phone)) throw new ApiError("500", "手机号与登录账号不一致");
        String openId = "openid-" + code;
        String other = wxBindings.get(openId);
        if (other != null && !other.equals(r.member.memberId)) throw new ApiError("500", "该微信已绑定其他账号");
        wxBindings.values().remove(r.member.memberId);
        wxBindings.put(openId, r.member.memberId);
        r.member.wxOpenId = openId;
        r.member.wxNickName = "微信用户" + r.member.phone.substring(7);
        return register(r.member, r.token);
    }

    private synchronized JsonElement untieWx(Req r) throws ApiError {
        if (r.member.wxOpenId == null) throw new ApiError("500", "未绑定微信");
        wxBindings.remove(r.member.wxOpenId);
        r.member.wxOpenId = null;
        r.member.wxNickName = null;
        return null;
    }

    // ------------------------------------------------------------------ members

    private Member newMember(String phone, String id) {
        Member m = new Member();
        m.memberId = id != null ? id : "m-" + seq.incrementAndGet();
        m.customerId = "cu-" + m.memberId;
        m.phone = phone;
        m.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        members.put(m.memberId, m);
        for (JsonElement e : data.getAsJsonArray("welcomeMessages")) {
            JsonObject w = e.getAsJsonObject();
            addMessage(m.memberId, s(w, "type"), s(w, "subType"), s(w, "title"), s(w, "msgAbstract"), s(w, "jumpLink"), s(w, "jumpParams"));
        }
        return m;
    }

    synchronized void identityCard(String phone, String realName, String idcardNum, String validata) {
        Member m = memberByPhone(phone);
        if (m == null) throw new IllegalArgumentException("no member " + phone);
        JsonObject id = new JsonObject();
        id.addProperty("realName", realName);
        id.addProperty("idcardNum", idcardNum);
        id.addProperty("validata", validata);
        m.identity = id;
    }

    private Member memberByPhone(String phone) {
        for (Member m : members.values()) if (phone.equals(m.phone)) return m;
        return null;
    }

    private JsonObject userInfo(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", m.memberId);
        o.addProperty("id", m.memberId);
        o.addProperty("customerId", m.customerId);
        o.addProperty("phone", m.phone);
        o.addProperty("nickName", m.nickName);
        o.addProperty("email", m.email);
        o.add("headPortraitFile", m.headPortraitFile);
        o.addProperty("photoUrl", m.headPortraitFile == null ? null : fileUrl(s(m.headPortraitFile, "fileId")));
        o.addProperty("identity", m.verified);
        o.addProperty("name", m.identity == null ? null : s(m.identity, "realName"));
        o.addProperty("cardType", m.verified ? str(m.memberInfo, "cardType", "1") : null);
        o.addProperty("cardNum", m.identity == null ? null : s(m.identity, "idcardNum"));
        o.addProperty("wxNickName", m.wxNickName);
        o.addProperty("wxOpenId", m.wxOpenId);
        o.addProperty("qkAuditUrl", baseUrl + "h5/#/my/enterpriseAudit?memberId=" + m.memberId);
        o.addProperty("qkClassifyPic", m.qkClassifyPic);
        return o;
    }

    private JsonObject memberInfo(Member m) {
        JsonObject o = m.memberInfo.deepCopy();
        o.addProperty("id", m.memberId);
        o.addProperty("memberId", m.memberId);
        o.addProperty("customerId", m.customerId);
        o.addProperty("phone", m.phone);
        o.addProperty("email", m.email);
        o.addProperty("identity", m.verified);
        if (m.identity != null) {
            o.addProperty("name", s(m.identity, "realName"));
            o.addProperty("cardNum", s(m.identity, "idcardNum"));
            o.addProperty("address", s(m.identity, "address"));
            o.addProperty("sex", s(m.identity, "sex"));
            if (!o.has("cardType")) o.addProperty("cardType", "1");
            String[] v = validity(m.identity);
            if (v != null) {
                o.addProperty("validDateBegin", v[0]);
                o.addProperty("validDateEnd", v[1]);
            }
        }
        if (!o.has("fileList")) o.add("fileList", new JsonArray());
        return o;
    }

    private static String[] validity(JsonObject identity) {
        String v = s(identity, "validata");
        if (v == null || !v.contains("-")) return null;
        String[] p = v.split("-");
        return new String[]{p[0].replace(".", "-"), p[1].replace(".", "-")};
    }

    private synchronized JsonElement saveMemberInfo(Req r) throws ApiError {
        Member m = r.member;
        if (r.json.has("nickName")) {
            String n = r.str("nickName", "").trim();
            if (n.isEmpty()) throw new ApiError("500", "昵称不能为空");
            m.nickName = n;
        }
        if (r.json.has("email")) {
            String e = r.str("email", "").trim();
            if (!e.isEmpty() && !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("500", "邮箱格式不正确");
            m.email = e;
        }
        if (r.json.has("headPortraitFile")) {
            JsonElement f = r.json.get("headPortraitFile");
            String key = f.isJsonObject() ? s(f.getAsJsonObject(), "fileId") : f.getAsString();
            if (key == null || !files.containsKey(key)) throw new ApiError("500", "头像文件不存在");
            m.headPortraitFile = ossFile(key, files.get(key));
        }
        return new JsonPrimitive("保存成功");
    }

    private synchronized JsonElement updatePhone(Req r) throws ApiError {
        String phone = r.str("newPhone", "");
        Long at = verifiedPhones.remove(phone);
        if (at == null || System.currentTimeMillis() - at > 10 * 60 * 1000) throw new ApiError("500", "请先验证新手机号");
        Member other = memberByPhone(phone);
        if (other != null && other != r.member) throw new ApiError("500", "该手机号已注册");
        r.member.phone = phone;
        return null;
    }

    private synchronized JsonElement statistics(Req r) {
        Member m = r.member;
        JsonObject o = new JsonObject();
        int fav = 0, unread = 0, res = 0;
        for (JsonObject f : favorites) if (s(f, "memberId").equals(m.memberId)) fav++;
        for (Msg msg : messages) if (msg.memberId.equals(m.memberId) && !msg.deleted && !msg.read) unread++;
        for (Reserve rv : reserves.values()) if (rv.memberId.equals(m.memberId) && ("0".equals(rv.status) || "1".equals(rv.status))) res++;
        o.addProperty("favoriteNum", fav);
        o.addProperty("subscribeNum", res);
        o.addProperty("couponNum", 0);
        o.addProperty("msgNum", unread);
        o.addProperty("reserveNum", res);
        return o;
    }

    private JsonElement auditOpen(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("open", data.get("enterpriseAuditOpen").getAsBoolean());
        o.addProperty("isOpen", data.get("enterpriseAuditOpen").getAsBoolean());
        return o;
    }

    private synchronized JsonElement closeAccount(Req r) throws ApiError {
        String id = r.str("memberId", "");
        if (!id.equals(r.member.memberId)) throw new ApiError("500", "只能注销本人账号");
        members.remove(id);
        tokens.values().removeIf(v -> v.equals(id));
        wxBindings.values().removeIf(v -> v.equals(id));
        favorites.removeIf(f -> s(f, "memberId").equals(id));
        Backend.log("account " + id + " closed");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    // ------------------------------------------------------------------ messages

    private void addMessage(String memberId, String type, String subType, String title, String abs, String link, String params) {
        Msg m = new Msg();
        m.id = "msg-" + seq.incrementAndGet();
        m.memberId = memberId;
        m.type = type;
        m.subType = subType;
        m.title = title;
        m.msgAbstract = abs;
        m.jumpLink = link;
        m.jumpParams = params;
        m.creationDate = now();
        messages.add(m);
    }

    private JsonObject msgJson(Msg m, int unread) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("type", m.type);
        o.addProperty("subType", m.subType);
        o.addProperty("title", m.title);
        o.addProperty("msgAbstract", m.msgAbstract);
        o.addProperty("content", m.msgAbstract);
        o.addProperty("cover", (String) null);
        o.addProperty("jumpLink", m.jumpLink);
        o.addProperty("jumpParams", m.jumpParams);
        o.addProperty("creationDate", m.creationDate);
        o.addProperty("readFlag", m.read ? "1" : "0");
        o.addProperty("unreadNum", unread);
        return o;
    }

    private synchronized JsonElement messageList(Req r) {
        String type = r.str("type");
        List<Msg> mine = new ArrayList<>();
        Map<String, Integer> unread = new HashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (!m.memberId.equals(r.member.memberId) || m.deleted) continue;
            mine.add(m);
            if (!m.read) unread.merge(m.type, 1, Integer::sum);
        }
        JsonArray items = new JsonArray();
        if (type == null || type.isEmpty()) {
            // The overview: the newest message of each type, carrying that type's unread count.
            Map<String, Msg> newest = new LinkedHashMap<>();
            for (Msg m : mine) newest.putIfAbsent(m.type, m);
            for (Msg m : newest.values()) items.add(msgJson(m, unread.getOrDefault(m.type, 0)));
        } else {
            for (Msg m : mine) if (type.equals(m.type)) items.add(msgJson(m, unread.getOrDefault(m.type, 0)));
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private synchronized JsonElement markRead(Req r) {
        String type = r.str("type");
        for (Msg m : messages) {
            if (m.memberId.equals(r.member.memberId) && (type == null || type.isEmpty() || type.equals(m.type))) m.read = true;
        }
        return null;
    }

    private synchronized JsonElement deleteMessages(Req r) {
        List<String> ids = r.list("ids");
        if (ids.isEmpty()) ids = r.list("id");
        String type = r.str("type");
        for (Msg m : messages) {
            if (!m.memberId.equals(r.member.memberId)) continue;
            boolean hit = ids.isEmpty() ? (type == null || type.isEmpty() || type.equals(m.type)) : ids.contains(m.id);
            if (hit) m.deleted = true;
        }
        return null;
    }

    // ------------------------------------------------------------------ projects and rooms

    private JsonObject projectItem(JsonObject p, Double lat, Double lon) {
        String pid = s(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", pid);
        o.addProperty("projectId", pid);
        for (String k : new String[]{"name", "cityId", "brand", "district", "region", "address", "servicePhone", "status", "manageName"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("projectName", s(p, "name"));
        JsonObject city = city(s(p, "cityId"));
        o.addProperty("cityName", city == null ? null : s(city, "name"));
        o.add("longitude", p.get("longitude"));
        o.add("latitude", p.get("latitude"));
        o.addProperty("distance", distance(p, lat, lon));
        o.addProperty("facility", join(p.getAsJsonArray("facility")));
        o.addProperty("tag", p.getAsJsonArray("tags").toString());
        o.addProperty("tagFilter", join(p.getAsJsonArray("tags")));
        o.addProperty("rentInfo", p.getAsJsonArray("rentInfo").toString());
        o.addProperty("extendInfo", p.getAsJsonArray("extendInfo").toString());
        o.add("bookRoomFlag", p.get("bookRoomFlag"));
        o.add("reservationFlag", p.get("reservationFlag"));
        o.addProperty("openRenewal", false);
        int min = Integer.MAX_VALUE, max = 0, free = 0, rented = 0;
        double minA = Double.MAX_VALUE, maxA = 0;
        JsonArray types = p.getAsJsonArray("roomTypes");
        for (JsonElement t : types) {
            JsonObject rt = t.getAsJsonObject();
            min = Math.min(min, rt.get("monthRent").getAsInt());
            max = Math.max(max, rt.get("monthRent").getAsInt());
            minA = Math.min(minA, rt.get("jzArea").getAsDouble());
            maxA = Math.max(maxA, rt.get("jzArea").getAsDouble());
        }
        for (Room room : rooms.values()) {
            if (!room.projectId.equals(pid)) continue;
            if ("free".equals(room.status)) free++;
            else rented++;
        }
        o.addProperty("minMonthRent", min);
        o.addProperty("maxMonthRent", max);
        o.addProperty("minJzArea", minA);
        o.addProperty("maxJzArea", maxA);
        o.addProperty("roomTypeNum", types.size());
        o.addProperty("toRentRoom", free);
        o.addProperty("haveRentAmount", rented);
        o.add("projectCoverFile", cover("img/project/" + pid + ".png"));
        o.add("houseTypeCoverFile", cover("img/project/" + pid + ".png"));
        JsonArray pub = new JsonArray();
        pub.add(cover("img/project/" + pid + "-lobby.png"));
        pub.add(cover("img/project/" + pid + "-gym.png"));
        o.add("publicAreaFiles", pub);
        o.add("files", pub);
        return o;
    }

    private JsonObject roomTypeItem(JsonObject rt, Double lat, Double lon) {
        JsonObject p = projects.get(s(rt, "projectId"));
        JsonObject o = projectItem(p, lat, lon);
        String id = s(rt, "roomTypeId");
        o.addProperty("roomTypeId", id);
        o.add("roomTypeName", rt.get("roomTypeName"));
        o.add("roomTypeTitle", rt.get("roomTypeTitle"));
        o.add("houseStructure", rt.get("houseStructure"));
        o.addProperty("houseTowards", rt.getAsJsonArray("houseTowards").toString());
        o.addProperty("tag", rt.getAsJsonArray("tags").toString());
        JsonArray icons = new JsonArray();
        for (JsonElement f : rt.getAsJsonArray("facility")) {
            JsonObject icon = new JsonObject();
            icon.add("title", f);
            icon.add("name", f);
            icons.add(icon);
        }
        o.addProperty("facility", icons.toString());
        o.add("minMonthRent", rt.get("monthRent"));
        o.add("maxMonthRent", rt.get("monthRent"));
        o.add("minJzArea", rt.get("jzArea"));
        o.add("maxJzArea", rt.get("jzArea"));
        int free = 0, minF = Integer.MAX_VALUE, maxF = 0;
        for (Room room : rooms.values()) {
            if (!id.equals(room.roomTypeId)) continue;
            if ("free".equals(room.status)) free++;
            minF = Math.min(minF, room.floor);
            maxF = Math.max(maxF, room.floor);
        }
        o.addProperty("toRentRoom", free);
        o.addProperty("minFloor", minF == Integer.MAX_VALUE ? 0 : minF);
        o.addProperty("maxFloor", maxF);
        o.add("houseTypeCoverFile", cover("img/roomtype/" + id + ".png"));
        JsonArray roomFiles = new JsonArray();
        roomFiles.add(cover("img/roomtype/" + id + "-room.png"));
        o.add("roomFiles", roomFiles);
        JsonArray typeFiles = new JsonArray();
        typeFiles.add(cover("img/roomtype/" + id + "-plan.png"));
        o.add("houseTypeFiles", typeFiles);
        return o;
    }

    /** Filters shared by the project and room-type searches; each filter keeps a project if any of its room types match. */
    private boolean matches(Req r, JsonObject p, List<JsonObject> types) {
        List<String> brands = r.list("brands");
        if (!brands.isEmpty() && !brands.contains(s(p, "brand"))) return false;
        String cond = r.str("condition");
        if (cond != null && !cond.trim().isEmpty()) {
            String c = cond.trim();
            StringBuilder text = new StringBuilder(s(p, "name") + s(p, "address") + s(p, "district") + s(p, "region") + p.get("tags"));
            for (JsonObject t : types) text.append(s(t, "roomTypeName")).append(s(t, "houseStructure")).append(t.get("tags"));
            String brandName = dictValue("projectBrand", s(p, "brand"));
            if (brandName != null) text.append(brandName);
            if (!text.toString().contains(c)) return false;
        }
        List<JsonObject> left = new ArrayList<>(types);
        List<String> structures = r.list("houseStructures");
        if (!structures.isEmpty()) left.removeIf(t -> !anyMatch(structures, s(t, "houseStructure")));
        List<String> towards = r.list("houseTowards");
        if (!towards.isEmpty()) left.removeIf(t -> !anyMatch(towards, t.get("houseTowards").toString()));
        List<String> tags = r.list("tags");
        if (!tags.isEmpty()) left.removeIf(t -> !anyMatch(tags, t.get("tags").toString() + p.get("tags")));
        JsonArray prices = r.array("houseTypePriceDTOS");
        if (prices.size() > 0) left.removeIf(t -> !inRanges(prices, t.get("monthRent").getAsDouble(), "minPrice", "maxPrice"));
        JsonArray areas = r.array("houseTypeAreaDTOS");
        if (areas.size() > 0) left.removeIf(t -> !inRanges(areas, t.get("jzArea").getAsDouble(), "minJzArea", "maxJzArea"));
        types.retainAll(left);
        return !left.isEmpty();
    }

    private static boolean anyMatch(List<String> labels, String value) {
        for (String l : labels) if (value != null && (value.contains(l) || l.contains(value))) return true;
        return false;
    }

    /** A bound of 0 or absent means open on that side. */
    private static boolean inRanges(JsonArray ranges, double v, String minKey, String maxKey) {
        for (JsonElement e : ranges) {
            JsonObject o = e.getAsJsonObject();
            double min = o.has(minKey) && !o.get(minKey).isJsonNull() ? o.get(minKey).getAsDouble() : 0;
            double max = o.has(maxKey) && !o.get(maxKey).isJsonNull() ? o.get(maxKey).getAsDouble() : 0;
            if ((min <= 0 || v >= min) && (max <= 0 || v <= max)) return true;
        }
        return false;
    }

    private List<JsonObject> searchProjects(Req r) {
        String cityId = cityIdOf(r);
        String projectId = r.str("projectId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects.values()) {
            if (projectId != null && !projectId.isEmpty() && !projectId.equals(s(p, "id"))) continue;
            if ((projectId == null || projectId.isEmpty()) && cityId != null && !cityId.equals(s(p, "cityId"))) continue;
            out.add(p);
        }
        return out;
    }

    private JsonElement queryProjectDetails(Req r) {
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : searchProjects(r)) {
            List<JsonObject> types = types(p);
            if (!matches(r, p, types)) continue;
            items.add(projectItem(p, lat, lon));
        }
        sort(r, items, lat, lon);
        return page(toArray(items), r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private JsonElement queryRoomTypeList(Req r) {
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : searchProjects(r)) {
            List<JsonObject> types = types(p);
            if (!matches(r, p, types)) continue;
            for (JsonObject t : types) items.add(roomTypeItem(t, lat, lon));
        }
        sort(r, items, lat, lon);
        return page(toArray(items), r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private List<JsonObject> types(JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement t : p.getAsJsonArray("roomTypes")) l.add(t.getAsJsonObject());
        return l;
    }

    private void sort(Req r, List<JsonObject> items, Double lat, Double lon) {
        String by = r.str("sortBy", "");
        boolean desc = "DESC".equalsIgnoreCase(r.str("sortType", ""));
        Comparator<JsonObject> c = null;
        if ("distance".equals(by) && lat != null && lon != null) {
            c = Comparator.comparingDouble(o -> km(lat, lon, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()));
        } else if ("monthRent".equals(by)) {
            c = Comparator.comparingDouble(o -> o.get("minMonthRent").getAsDouble());
        }
        if (c != null) items.sort(desc ? c.reversed() : c);
    }

    private JsonElement brandShopCount(Req r) {
        String cityId = cityIdOf(r);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : projects.values()) {
            if (cityId != null && !cityId.equals(s(p, "cityId"))) continue;
            counts.merge(s(p, "brand"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("brand", e.getKey());
            o.addProperty("shopCount", e.getValue());
            out.add(o);
        }
        return out;
    }

    private JsonElement projectList(Req r) {
        String cityId = cityIdOf(r);
        String name = r.str("projectName");
        String projectId = r.str("projectId");
        JsonArray items = new JsonArray();
        for (JsonObject p : projects.values()) {
            if (cityId != null && !cityId.equals(s(p, "cityId"))) continue;
            if (projectId != null && !projectId.isEmpty() && !projectId.equals(s(p, "id"))) continue;
            if (name != null && !name.isEmpty() && !s(p, "name").contains(name)) continue;
            if (!p.get("bookRoomFlag").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(p, "id"));
            o.addProperty("projectId", s(p, "id"));
            o.add("projectName", p.get("name"));
            o.add("name", p.get("name"));
            o.add("cityId", p.get("cityId"));
            o.add("brand", p.get("brand"));
            o.add("projectCoverFile", cover("img/project/" + s(p, "id") + ".png"));
            items.add(o);
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private JsonElement roomTypeList(Req r) {
        JsonObject p = projects.get(r.str("projectId", ""));
        JsonArray items = new JsonArray();
        if (p != null) {
            String name = r.str("roomTypeName");
            for (JsonObject t : types(p)) {
                if (name != null && !name.isEmpty() && !s(t, "roomTypeName").contains(name)) continue;
                JsonObject o = new JsonObject();
                o.add("roomTypeId", t.get("roomTypeId"));
                o.add("id", t.get("roomTypeId"));
                o.add("roomTypeName", t.get("roomTypeName"));
                o.add("monthRent", t.get("monthRent"));
                o.add("houseStructure", t.get("houseStructure"));
                o.add("roomTypeCoverFile", cover("img/roomtype/" + s(t, "roomTypeId") + ".png"));
                items.add(o);
            }
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private JsonElement buildingList(Req r) {
        JsonObject p = projects.get(r.str("projectId", ""));
        JsonArray items = new JsonArray();
        if (p != null) {
            List<String> typeNames = r.list("roomTypeNames");
            String keyword = r.str("keyword");
            for (JsonElement b : p.getAsJsonArray("buildings")) {
                JsonObject bo = b.getAsJsonObject();
                if (keyword != null && !keyword.isEmpty() && !s(bo, "name").contains(keyword)) continue;
                List<String> typeIds = new ArrayList<>();
                for (Room room : rooms.values()) {
                    if (room.buildingId.equals(s(bo, "id")) && !typeIds.contains(room.roomTypeId)) typeIds.add(room.roomTypeId);
                }
                if (!typeNames.isEmpty()) {
                    boolean any = false;
                    for (String t : typeIds) any |= typeNames.contains(s(roomTypes.get(t), "roomTypeName")) || typeNames.contains(t);
                    if (!any) continue;
                }
                JsonObject o = new JsonObject();
                o.add("id", bo.get("id"));
                o.add("name", bo.get("name"));
                o.addProperty("projectId", s(p, "id"));
                o.add("projectName", p.get("name"));
                o.addProperty("roomTypeId", String.join(",", typeIds));
                items.add(o);
            }
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 20));
    }

    private JsonElement roomTree(Req r) {
        String pid = r.str("projectId", "");
        List<String> buildings = r.list("storiedBuildings");
        List<String> typeIds = r.list("houseTypeList");
        String keyword = r.str("keyword");
        JsonArray items = new JsonArray();
        synchronized (this) {
            for (Room room : rooms.values()) {
                if (!room.projectId.equals(pid)) continue;
                boolean mine = r.member != null && r.member.memberId.equals(room.holder) && "reserved".equals(room.status);
                if (!"free".equals(room.status) && !mine) continue;
                if (!buildings.isEmpty() && !buildings.contains(room.buildingName) && !buildings.contains(room.buildingId)) continue;
                if (!typeIds.isEmpty() && !typeIds.contains(room.roomTypeId)) continue;
                if (keyword != null && !keyword.isEmpty() && !(room.buildingName + room.unitName + room.number).contains(keyword)) continue;
                items.add(roomJson(room));
            }
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 20));
    }

    private JsonObject roomJson(Room room) {
        JsonObject o = new JsonObject();
        o.addProperty("id", room.id);
        o.addProperty("roomId", room.id);
        o.addProperty("number", room.number);
        o.addProperty("roomNumber", room.number);
        o.addProperty("buildingInfo", room.buildingName + room.unitName + room.floor + "层");
        o.addProperty("buildingName", room.buildingName);
        o.addProperty("unitName", room.unitName);
        o.addProperty("floorName", room.floor + "层");
        o.addProperty("roomTypeId", room.roomTypeId);
        o.addProperty("projectId", room.projectId);
        o.addProperty("status", room.status);
        JsonObject rt = roomTypes.get(room.roomTypeId);
        o.add("monthRent", rt.get("monthRent"));
        return o;
    }

    private JsonElement recommendRooms(Req r) {
        String typeId = r.str("roomTypeId", "");
        JsonArray out = new JsonArray();
        JsonObject rt = roomTypes.get(typeId);
        if (rt == null) return out;
        synchronized (this) {
            for (Room room : rooms.values()) {
                if (!typeId.equals(room.roomTypeId) || !"free".equals(room.status)) continue;
                JsonObject o = roomJson(room);
                o.add("jzArea", rt.get("jzArea"));
                o.add("oldRent", rt.get("monthRent"));
                o.addProperty("roomName", room.buildingName + room.number);
                out.add(o);
                if (out.size() >= 6) break;
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ favourites

    private synchronized JsonElement favoriteList(Req r) {
        String type = r.str("type");
        String businessId = r.str("businessId");
        JsonArray items = new JsonArray();
        for (JsonObject f : favorites) {
            if (!s(f, "memberId").equals(r.member.memberId)) continue;
            if (type != null && !type.isEmpty() && !type.equals(s(f, "type"))) continue;
            if (businessId != null && !businessId.isEmpty() && !businessId.equals(s(f, "businessId"))) continue;
            JsonObject item;
            if ("01".equals(s(f, "type"))) {
                JsonObject p = projects.get(s(f, "businessId"));
                if (p == null) continue;
                item = projectItem(p, null, null);
            } else {
                JsonObject rt = roomTypes.get(s(f, "businessId"));
                if (rt == null) continue;
                item = roomTypeItem(rt, null, null);
            }
            item.addProperty("favoriteId", s(f, "id"));
            item.addProperty("favoriteType", s(f, "type"));
            items.add(item);
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private synchronized JsonElement saveFavorite(Req r) throws ApiError {
        String type = r.str("type", "");
        String id = r.str("businessId", "");
        if ("01".equals(type) ? !projects.containsKey(id) : !("02".equals(type) && roomTypes.containsKey(id))) {
            throw new ApiError("500", "收藏对象不存在");
        }
        for (JsonObject f : favorites) {
            if (s(f, "memberId").equals(r.member.memberId) && s(f, "type").equals(type) && s(f, "businessId").equals(id)) {
                return new JsonPrimitive(s(f, "id"));
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "fav-" + seq.incrementAndGet());
        f.addProperty("memberId", r.member.memberId);
        f.addProperty("type", type);
        f.addProperty("businessId", id);
        favorites.add(f);
        return new JsonPrimitive(s(f, "id"));
    }

    private synchronized JsonElement cancelFavorite(Req r) throws ApiError {
        String id = r.str("id", "");
        boolean removed = favorites.removeIf(f -> s(f, "id").equals(id) && s(f, "memberId").equals(r.member.memberId));
        if (!removed) throw new ApiError("500", "收藏不存在");
        return null;
    }

    // ------------------------------------------------------------------ content and activities

    private JsonObject contentItem(JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = s(c, "id");
        String url = s(c, "detailUrl");
        if (url != null && !url.isEmpty() && !url.startsWith("http")) o.addProperty("detailUrl", baseUrl + url);
        JsonObject city = city(s(c, "cityId"));
        o.addProperty("cityName", city == null ? null : s(city, "name"));
        o.addProperty("status", "1");
        if (!o.has("creationDate")) o.addProperty("creationDate", "2024-01-01 00:00:00");
        String key = "img/content/" + id + ".png";
        o.addProperty("fileId", key);
        o.add("contentCoverFile", cover(key));
        o.add("coverFile", cover(key));
        o.add("contentShareFile", cover(key));
        o.add("shareFile", cover(key));
        o.add("contentPosterFile", cover(key));
        o.add("contentIndexBannerFile", cover(key));
        return o;
    }

    private List<JsonObject> contents(List<String> locations, String cityId, String simpleCircle) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            if (!locations.contains(s(c, "configLoation"))) continue;
            String cc = s(c, "cityId");
            if (cityId != null && !cityId.isEmpty() && cc != null && !cc.isEmpty() && !cc.equals(cityId)) continue;
            if (simpleCircle != null && !simpleCircle.isEmpty() && !simpleCircle.equals(s(c, "simpleCircle"))) continue;
            out.add(contentItem(c));
        }
        out.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
        return out;
    }

    private static final String[][] LOCATION_FIELDS = {
            {"1", "banner"}, {"2", "marketingActivityBigImage"}, {"3", "marketingActivitySmallImage"}, {"4", "exclusiveRoom"},
            {"5", "launchPage"}, {"6", "findRoomPoster"}, {"7", "simpleCycle"}, {"8", "myPoster"}};

    private JsonElement contentByLocation(Req r) {
        String loc = r.str("configLocation", r.str("configLoation", ""));
        String cityId = cityIdOf(r);
        JsonObject o = new JsonObject();
        for (String[] lf : LOCATION_FIELDS) {
            if (lf[0].equals(loc)) o.add(lf[1], toArray(contents(java.util.Collections.singletonList(loc), cityId, null)));
        }
        return o;
    }

    private JsonElement home(Req r) {
        String cityId = cityIdOf(r);
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        JsonObject o = new JsonObject();
        for (String[] lf : LOCATION_FIELDS) {
            o.add(lf[1], toArray(contents(java.util.Collections.singletonList(lf[0]), cityId, null)));
        }
        JsonArray hot = new JsonArray(), near = new JsonArray();
        List<JsonObject> nearList = new ArrayList<>();
        for (JsonObject p : projects.values()) {
            if (cityId != null && !cityId.equals(s(p, "cityId"))) continue;
            nearList.add(projectItem(p, lat, lon));
            for (JsonObject t : types(p)) {
                JsonObject item = roomTypeItem(t, lat, lon);
                item.add("hotHouseCoverFile", item.get("houseTypeCoverFile"));
                hot.add(item);
            }
        }
        if (lat != null && lon != null) {
            nearList.sort(Comparator.comparingDouble(x -> km(lat, lon, x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble())));
        }
        for (JsonObject n : nearList) near.add(n);
        o.add("hotHouse", hot);
        o.add("surroundingApartments", near);
        return o;
    }

    private JsonElement simpleCircleList(Req r) {
        List<JsonObject> items = contents(java.util.Collections.singletonList(r.str("configLoation", "7")), cityIdOf(r), r.str("simpleCircle"));
        return page(toArray(items), r.integer("currentPage", 1), r.integer("pageSize", 10));
    }

    private JsonElement moreActivityArea(Req r) {
        List<JsonObject> items = contents(r.list("configLoations"), cityIdOf(r), null);
        return page(toArray(items), r.integer("currentPage", 1), r.integer("pageSize", 20));
    }

    private JsonElement configShowList(Req r) {
        return toArray(contents(r.list("configLoations"), cityIdOf(r), null));
    }

    private JsonElement activityList(Req r) {
        String cityId = cityIdOf(r);
        String keyword = r.str("keyword");
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (cityId != null && !cityId.isEmpty() && !cityId.equals(s(a, "cityId"))) continue;
            if (keyword != null && !keyword.isEmpty() && !(s(a, "activityTitle") + s(a, "projectName") + s(a, "address")).contains(keyword)) continue;
            JsonObject o = a.deepCopy();
            JsonArray files = new JsonArray();
            files.add(cover("img/activity/" + s(a, "id") + ".png"));
            o.add("files", files);
            JsonObject city = city(s(a, "cityId"));
            o.addProperty("cityName", city == null ? null : s(city, "name"));
            items.add(o);
        }
        return page(items, r.integer("currentPage", 1), r.integer("pageSize", 20));
    }

    private JsonElement promotion(Req r) {
        JsonObject p = projects.get(r.str("projectId", ""));
        if (p == null || !p.has("promotion")) return null;
        JsonObject o = p.getAsJsonObject("promotion").deepCopy();
        o.addProperty("id", "promo-" + s(p, "id"));
        o.addProperty("projectId", s(p, "id"));
        o.add("projectName", p.get("name"));
        String link = s(o, "concessionLink");
        if (link != null && !link.startsWith("http")) o.addProperty("concessionLink", baseUrl + link);
        long end = parseDate(s(o, "preferentiaEnddate")) + 24L * 3600 * 1000;
        long left = (end - System.currentTimeMillis()) / 1000;
        if (left <= 0) return null;
        o.addProperty("countDown", left);
        return o;
    }

    // ------------------------------------------------------------------ reservation

    private JsonObject leaseTerms() {
        return data.getAsJsonObject("leaseTerms");
    }

    /** Months in one payment cycle: the setting indexes 月付, 季付, 半年付, 年付. */
    private int cycleMonths() {
        return new int[]{1, 3, 6, 12}[Integer.parseInt(leaseTerms().get("paymentCycleSetting").getAsString())];
    }

    private JsonObject onlineRoomInfo(Room room) {
        JsonObject rt = roomTypes.get(room.roomTypeId);
        JsonObject p = projects.get(room.projectId);
        JsonObject o = new JsonObject();
        o.add("monthRent", rt.get("monthRent"));
        o.add("tnArea", rt.get("jzArea"));
        o.addProperty("roomTypeId", room.roomTypeId);
        o.add("title", rt.get("roomTypeName"));
        o.addProperty("houseProprietaryName", s(p, "name") + room.buildingName + room.unitName + room.number);
        o.add("houseTypeCoverFile", cover("img/roomtype/" + room.roomTypeId + ".png"));
        return o;
    }

    private JsonArray feeItems() {
        JsonArray out = new JsonArray();
        for (JsonElement e : leaseTerms().getAsJsonArray("feeItems")) out.add(e.deepCopy());
        return out;
    }

    private Room room(String id) throws ApiError {
        Room room = id == null ? null : rooms.get(id);
        if (room == null) throw new ApiError("500", "房间不存在");
        return room;
    }

    private synchronized JsonElement queryOnlineReserve(Req r) throws ApiError {
        Room room = room(r.str("roomId"));
        JsonObject p = projects.get(room.projectId);
        JsonObject t = leaseTerms();
        JsonObject o = new JsonObject();
        o.addProperty("projectId", room.projectId);
        o.add("projectName", p.get("name"));
        o.add("onlineRoomInfo", onlineRoomInfo(room));
        o.addProperty("startingDateRange", 30);
        o.addProperty("startingMixdateRange", today(0));
        o.addProperty("startDate", today(0));
        o.addProperty("endDate", today(30));
        o.add("depositAmountSetting", t.get("depositAmountSetting"));
        o.add("appointmentFollowPeriod", t.get("appointmentFollowPeriod"));
        o.add("cycleCalculationMethod", t.get("cycleCalculationMethod"));
        o.add("timeLimitBillPayment", t.get("timeLimitBillPayment"));
        o.add("paymentCycleSetting", t.get("paymentCycleSetting"));
        o.add("phone", p.get("servicePhone"));
        o.add("servicePhone", p.get("servicePhone"));
        o.add("feeItemList", feeItems());
        o.add("fileVOList", new JsonArray());
        o.addProperty("roomStatus", room.status);
        return o;
    }

    private synchronized JsonElement saveOnlineReserve(Req r) throws ApiError {
        Room room = room(r.str("roomId"));
        if (!"free".equals(room.status)) throw new ApiError("500", "该房间已被预定或已出租");
        String name = r.str("customerName", "").trim();
        String phone = r.str("phone", "").trim();
        if (name.isEmpty() || phone.isEmpty()) throw new ApiError("500", "请填写姓名和手机号");
        for (Reserve x : reserves.values()) {
            if (x.memberId.equals(r.member.memberId) && ("0".equals(x.status) || "1".equals(x.status))) {
                throw new ApiError("500", "您已有一个进行中的预定");
            }
        }
        Reserve res = new Reserve();
        res.id = "rs-" + seq.incrementAndGet();
        res.memberId = r.member.memberId;
        res.projectId = room.projectId;
        res.roomId = room.id;
        res.customerName = name;
        res.phone = phone;
        res.createdAt = System.currentTimeMillis();
        res.deadline = res.createdAt + leaseTerms().get("timeLimitBillPayment").getAsLong() * 60 * 1000;
        Bill bill = newBill(r.member.memberId, room, "预定金", leaseTerms().get("depositAmountSetting").getAsDouble(), today(0), today(0));
        bill.reserveId = res.id;
        res.billId = bill.id;
        res.feeId = bill.feeId;
        reserves.put(res.id, res);
        room.status = "reserved";
        room.holder = r.member.memberId;
        addMessage(r.member.memberId, "tenancyContract", "reserve_success", "预定成功",
                "您已预定 " + s(projects.get(room.projectId), "name") + room.number + "，请在时限内支付定金。", "/#/preordain/list", "{}");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", res.id);
        o.addProperty("id", res.id);
        o.addProperty("billId", bill.id);
        o.addProperty("feeId", bill.feeId);
        o.addProperty("orderState", res.status);
        o.addProperty("payTime", leaseTerms().get("timeLimitBillPayment").getAsInt());
        o.addProperty("amount", bill.amount);
        return o;
    }

    private Reserve reserveOf(Req r, String id) throws ApiError {
        Reserve res = id == null ? null : reserves.get(id);
        if (res == null || !res.memberId.equals(r.member.memberId)) throw new ApiError("500", "预定不存在");
        return res;
    }

    private synchronized JsonElement queryUserMessage(Req r) throws ApiError {
        Reserve res = reserveOf(r, r.str("id"));
        Room room = rooms.get(res.roomId);
        JsonObject p = projects.get(res.projectId);
        JsonObject o = new JsonObject();
        o.addProperty("id", res.id);
        o.addProperty("projectId", res.projectId);
        o.add("projectName", p.get("name"));
        o.addProperty("deadLine", "0".equals(res.status) ? Math.max(0, res.deadline - System.currentTimeMillis()) : 0);
        o.addProperty("status", res.status);
        o.addProperty("payState", bills.get(res.billId).paid ? 1 : 0);
        o.addProperty("phone", res.phone);
        o.addProperty("customerName", res.customerName);
        o.add("servicePhone", p.get("servicePhone"));
        o.add("depositAmountSetting", leaseTerms().get("depositAmountSetting"));
        o.add("timeLimitBillPayment", leaseTerms().get("timeLimitBillPayment"));
        o.add("onlineRoomInfo", onlineRoomInfo(room));
        o.addProperty("startDate", today(0));
        o.addProperty("endDate", today(30));
        return o;
    }

    private synchronized JsonElement invalidReserve(Req r) throws ApiError {
        Reserve res = reserveOf(r, r.str("id"));
        if (!"0".equals(res.status)) throw new ApiError("500", "该预定不能取消");
        res.status = "2";
        Room room = rooms.get(res.roomId);
        if ("reserved".equals(room.status) && res.memberId.equals(room.holder)) {
            room.status = "free";
            room.holder = null;
        }
        bills.remove(res.billId);
        return null;
    }

    private synchronized JsonElement memberReserves(Req r) {
        String status = r.str("status");
        JsonArray out = new JsonArray();
        for (Reserve res : reserves.values()) {
            if (!res.memberId.equals(r.member.memberId)) continue;
            if (status == null || status.isEmpty() ? !("0".equals(res.status) || "1".equals(res.status)) : !status.equals(res.status)) continue;
            Room room = rooms.get(res.roomId);
            JsonObject o = new JsonObject();
            o.addProperty("id", res.id);
            o.addProperty("roomId", res.roomId);
            o.addProperty("roomCode", room.number);
            o.addProperty("roomName", room.number);
            o.addProperty("projectId", res.projectId);
            o.add("projectName", projects.get(res.projectId).get("name"));
            o.addProperty("buildingName", room.buildingName);
            o.addProperty("unitName", room.unitName);
            o.addProperty("customerId", r.member.customerId);
            o.addProperty("customerName", res.customerName);
            o.addProperty("customerPhone", res.phone);
            o.addProperty("status", res.status);
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ bills and payment

    private Bill newBill(String memberId, Room room, String name, double amount, String begin, String end) {
        Bill b = new Bill();
        b.id = "bill-" + seq.incrementAndGet();
        b.feeId = "fee-" + seq.incrementAndGet();
        b.memberId = memberId;
        b.roomId = room.id;
        b.projectId = room.projectId;
        b.name = name;
        b.amount = amount;
        b.beginDate = begin;
        b.endDate = end;
        bills.put(b.id, b);
        return b;
    }

    private synchronized JsonElement mergeBillPayment(Req r) throws ApiError {
        List<String> ids = r.list("billIdList");
        if (ids.isEmpty()) throw new ApiError("500", "请选择要支付的账单");
        PayOrder order = new PayOrder();
        for (String id : ids) {
            Bill b = bills.get(id);
            if (b == null || !b.memberId.equals(r.member.memberId)) throw new ApiError("500", "账单不存在: " + id);
            if (b.paid) continue;
            order.billIds.add(id);
            order.amount += b.amount;
        }
        JsonObject o = new JsonObject();
        if (order.billIds.isEmpty()) {
            o.addProperty("needPay", false);
            o.addProperty("payResult", "1");
            return o;
        }
        order.merOrderId = "MO" + System.currentTimeMillis() + seq.incrementAndGet();
        order.memberId = r.member.memberId;
        order.roomId = r.str("roomId");
        payOrders.put(order.merOrderId, order);
        o.addProperty("needPay", true);
        o.addProperty("payUrl", baseUrl + "cashier/" + order.merOrderId + ".html");
        o.addProperty("merOrderId", order.merOrderId);
        o.addProperty("totalAmount", order.amount);
        o.addProperty("payResult", "0");
        // No payment channel is contacted and appPayRequest stays empty, so the order is settled
        // only when the markPaid test hook is called.
        o.add("appPayRequest", new JsonObject());
        Backend.log("payment order " + order.merOrderId + " amount " + money(order.amount) + " (unpaid)");
        return o;
    }

    private synchronized JsonElement payResult(Req r, String merOrderId) throws ApiError {
        PayOrder o = merOrderId == null ? null : payOrders.get(merOrderId);
        if (o == null || !o.memberId.equals(r.member.memberId)) throw new ApiError("500", "订单不存在");
        JsonObject res = new JsonObject();
        res.addProperty("merOrderId", o.merOrderId);
        res.addProperty("payResult", o.paid ? "1" : "0");
        res.addProperty("needPay", !o.paid);
        res.addProperty("totalAmount", o.amount);
        return res;
    }

    // ------------------------------------------------------------------ contracts

    private synchronized JsonElement newContract(Req r, String reserveId) throws ApiError {
        Room room = room(r.str("roomId"));
        Reserve res = null;
        if (reserveId != null) {
            res = reserveOf(r, reserveId);
            if (!"1".equals(res.status)) throw new ApiError("500", "预定未支付，不能转签约");
            if (!res.roomId.equals(room.id)) throw new ApiError("500", "预定房间与签约房间不一致");
        } else if (!"free".equals(room.status)) {
            throw new ApiError("500", "该房间已被预定或已出租");
        }
        String begin = r.str("originBeginDate"), end = r.str("originEndDate");
        if (begin == null || end == null || begin.compareTo(end) >= 0) throw new ApiError("500", "请选择正确的租期");
        JsonObject info = r.object("memberInfo");
        if (info == null || s(info, "name") == null || s(info, "cardNum") == null) throw new ApiError("500", "请完善身份信息");
        JsonArray fileList = r.array("fileDTOList");
        for (JsonElement f : fileList) {
            String key = f.isJsonObject() ? s(f.getAsJsonObject(), "fileId") : null;
            if (key == null || !files.containsKey(key)) throw new ApiError("500", "证件照片未上传");
        }
        Member m = r.member;
        m.memberInfo = info.deepCopy();
        m.memberInfo.remove("identity");
        JsonObject identity = m.identity == null ? new JsonObject() : m.identity;
        identity.addProperty("realName", s(info, "name"));
        identity.addProperty("idcardNum", s(info, "cardNum"));
        if (s(info, "address") != null) identity.addProperty("address", s(info, "address"));
        if (s(info, "validDateBegin") != null && s(info, "validDateEnd") != null) {
            identity.addProperty("validata", s(info, "validDateBegin").replace("-", ".") + "-" + s(info, "validDateEnd").replace("-", "."));
        }
        m.identity = identity;
        m.verified = r.bool("isCertification") || m.verified;
        if (s(info, "email") != null && !s(info, "email").isEmpty()) m.email = s(info, "email");

        Contract c = new Contract();
        c.id = "ct-" + seq.incrementAndGet();
        c.memberId = m.memberId;
        c.projectId = room.projectId;
        c.roomId = room.id;
        c.reserveId = reserveId;
        c.beginDate = begin;
        c.endDate = end;
        c.memberInfo = info;
        c.files = fileList;
        c.houseMates = r.array("houseMateDTOList");
        c.createdAt = System.currentTimeMillis();
        contracts.put(c.id, c);
        if (res != null) res.status = "3";
        room.status = "rented";
        room.holder = m.memberId;
        // First bill plan: rent for one payment cycle, property fee and deposit.
        JsonObject rt = roomTypes.get(room.roomTypeId);
        double rent = rt.get("monthRent").getAsDouble();
        int months = cycleMonths();
        String cycleEnd = addMonths(begin, months);
        Bill b1 = newBill(m.memberId, room, "租金", rent * months, begin, cycleEnd);
        Bill b2 = newBill(m.memberId, room, "物业费", Math.round(rent * leaseTerms().get("propertyFeeRate").getAsDouble()) * months, begin, cycleEnd);
        Bill b3 = newBill(m.memberId, room, "押金", rent, begin, end);
        if (res != null) b3.amount = Math.max(0, rent - bills.get(res.billId).amount); // the paid deposit counts toward it
        for (Bill b : new Bill[]{b1, b2, b3}) b.contractId = c.id;
        JsonObject params = new JsonObject();
        params.addProperty("contractId", c.id);
        params.addProperty("roomId", room.id);
        params.addProperty("projectId", room.projectId);
        params.addProperty("contractType", c.contractType);
        addMessage(m.memberId, "tenancyContract", "contract_pass", "合同待确认",
                "您的合同已生成，请确认并完成电子签约。", "/#/contract/list", params.toString());
        Backend.log("contract " + c.id + " for room " + room.id + " created");
        return new JsonPrimitive(c.id);
    }

    private Contract contractOf(Req r) throws ApiError {
        Contract c = contracts.get(r.str("contractId", ""));
        if (c == null || !c.memberId.equals(r.member.memberId) || "9".equals(c.status)) throw new ApiError("500", "合同不存在");
        return c;
    }

    private synchronized JsonElement signContract(Req r) throws ApiError {
        Contract c = contractOf(r);
        Room room = rooms.get(c.roomId);
        JsonObject o = new JsonObject();
        o.addProperty("contractId", c.id);
        o.addProperty("contractType", c.contractType);
        o.addProperty("originBeginDate", c.beginDate);
        o.addProperty("originEndDate", c.endDate);
        o.add("paymentCycleSetting", leaseTerms().get("paymentCycleSetting"));
        o.add("timeLimitBillPayment", leaseTerms().get("timeLimitBillPayment"));
        o.add("cycleCalculationMethod", leaseTerms().get("cycleCalculationMethod"));
        o.add("onlineRoomInfo", onlineRoomInfo(room));
        o.add("memberInfo", memberInfo(r.member));
        o.add("feeItemList", feeItems());
        o.add("customerList", c.houseMates);
        o.add("fileVOList", c.files);
        o.addProperty("status", c.status);
        return o;
    }

    private synchronized JsonElement deleteContract(Req r) throws ApiError {
        Contract c = contractOf(r);
        if ("2".equals(c.status)) throw new ApiError("500", "已签约的合同不能删除");
        c.status = "9";
        Room room = rooms.get(c.roomId);
        room.status = "free";
        room.holder = null;
        bills.values().removeIf(b -> c.id.equals(b.contractId) && !b.paid);
        return null;
    }

    private synchronized JsonElement firstBillPlan(Req r) throws ApiError {
        Contract c = contractOf(r);
        JsonObject p = projects.get(c.projectId);
        Room room = rooms.get(c.roomId);
        JsonObject bill = new JsonObject();
        JsonArray feeList = new JsonArray();
        double total = 0, unpaid = 0;
        String billId = null;
        for (Bill b : bills.values()) {
            if (!c.id.equals(b.contractId)) continue;
            if (billId == null) billId = b.id;
            JsonObject f = new JsonObject();
            f.addProperty("id", b.feeId);
            f.addProperty("billId", b.id);
            f.addProperty("contractId", c.id);
            f.addProperty("name", b.name);
            f.addProperty("beginDate", b.beginDate);
            f.addProperty("endDate", b.endDate);
            f.addProperty("payDate", c.beginDate);
            f.addProperty("amount", b.amount);
            f.addProperty("ye", b.paid ? 0 : b.amount);
            f.addProperty("billStatus", b.paid ? "1" : "0");
            feeList.add(f);
            total += b.amount;
            unpaid += b.paid ? 0 : b.amount;
        }
        bill.addProperty("id", billId);
        bill.addProperty("contractId", c.id);
        bill.addProperty("projectId", c.projectId);
        bill.add("projectName", p.get("name"));
        bill.addProperty("customerId", r.member.customerId);
        bill.addProperty("customerName", s(c.memberInfo, "name"));
        bill.addProperty("roomId", c.roomId);
        bill.addProperty("roomName", room.buildingName + room.number);
        bill.addProperty("amount", total);
        bill.addProperty("ye", unpaid);
        bill.addProperty("beginDate", c.beginDate);
        bill.addProperty("endDate", addMonths(c.beginDate, cycleMonths()));
        bill.addProperty("payDate", c.beginDate);
        bill.addProperty("billStatus", unpaid > 0 ? "0" : "1");
        bill.addProperty("month", c.beginDate.substring(0, 7));
        bill.addProperty("contractType", c.contractType);
        bill.add("feeList", feeList);
        JsonArray out = new JsonArray();
        out.add(bill);
        return out;
    }

    private synchronized JsonElement checkLedger(Req r) throws ApiError {
        Contract c = contractOf(r);
        JsonObject p = projects.get(c.projectId);
        return new JsonPrimitive(p.get("signable").getAsBoolean() ? "0" : "1");
    }

    private synchronized JsonElement contractPdf(Req r, boolean sign) throws ApiError {
        Contract c = contractOf(r);
        if (sign) {
            if (!projects.get(c.projectId).get("signable").getAsBoolean()) throw new ApiError("500", "该合同无法签约");
            String key = r.str("ossKey", "");
            if (!files.containsKey(key)) throw new ApiError("500", "签名文件不存在");
            if (!"2".equals(c.status)) {
                c.status = "2";
                c.signKey = key;
                addMessage(c.memberId, "tenancyContract", "sign_success", "签约成功", "您的电子合同已签署，请支付首期账单。", "/#/contract/list", "{}");
            }
        }
        Room room = rooms.get(c.roomId);
        JsonObject p = projects.get(c.projectId);
        List<String> lines = new ArrayList<>();
        lines.add("Residential Lease Contract " + c.id);
        lines.add("Project: " + s(p, "id") + "  Room: " + room.id);
        lines.add("Tenant member: " + c.memberId + "  Phone: " + r.member.phone);
        lines.add("Term: " + c.beginDate + " to " + c.endDate);
        lines.add("Monthly rent (CNY): " + roomTypes.get(room.roomTypeId).get("monthRent").getAsString());
        lines.add("2".equals(c.status) ? "Signed electronically, signature file " + c.signKey : "Not signed yet");
        JsonObject o = new JsonObject();
        o.addProperty("contractId", c.id);
        o.addProperty("contentBase64", Base64.getEncoder().encodeToString(pdf(lines)));
        o.addProperty("status", c.status);
        if ("2".equals(c.status)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("myFlag", "1");
            vo.addProperty("roomId", c.roomId);
            vo.addProperty("contractId", c.id);
            vo.addProperty("projectId", c.projectId);
            vo.addProperty("type", "首期账单");
            o.add("billDetailVO", vo);
        }
        return o;
    }

    private synchronized JsonElement contractDetail(Req r) throws ApiError {
        Contract c = contractOf(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("contractId", c.id);
        o.addProperty("contractStatus", c.status);
        o.addProperty("contractType", c.contractType);
        o.addProperty("roomId", c.roomId);
        o.addProperty("projectId", c.projectId);
        o.addProperty("beginDate", c.beginDate);
        o.addProperty("endDate", c.endDate);
        return o;
    }

    private synchronized JsonElement hasContract(Req r) {
        for (Contract c : contracts.values()) {
            if (c.memberId.equals(r.member.memberId) && "2".equals(c.status)) return new JsonPrimitive(true);
        }
        return new JsonPrimitive(!r.member.leases.isEmpty());
    }

    // ------------------------------------------------------------------ door (iot)

    private JsonObject lease(Member m, String roomId, String begin, String end) {
        Room room = rooms.get(roomId);
        JsonObject p = projects.get(room.projectId);
        JsonObject city = city(s(p, "cityId"));
        JsonObject o = new JsonObject();
        o.addProperty("beginDate", begin);
        o.addProperty("endDate", end);
        o.add("brand", p.get("brand"));
        o.addProperty("buildingId", room.buildingId);
        o.addProperty("buildingName", room.buildingName);
        o.add("cityId", p.get("cityId"));
        o.addProperty("cityName", city == null ? null : s(city, "name"));
        o.addProperty("customerId", m.customerId);
        o.addProperty("projectId", room.projectId);
        o.add("projectName", p.get("name"));
        o.addProperty("projectRoomName", s(p, "name") + room.buildingName + room.number);
        o.addProperty("rentName", s(roomTypes.get(room.roomTypeId), "roomTypeName"));
        o.addProperty("roomFullName", room.buildingName + room.unitName + room.number);
        o.addProperty("roomId", room.id);
        o.addProperty("roomName", room.number);
        o.add("servicePhone", p.get("servicePhone"));
        o.addProperty("unitId", room.buildingId + "-u1");
        o.addProperty("unitName", room.unitName);
        o.addProperty("doorType", "1");
        return o;
    }

    private synchronized List<JsonObject> leasesOf(Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : m.leases) out.add(lease(m, s(l, "roomId"), s(l, "beginDate"), s(l, "endDate")));
        for (Contract c : contracts.values()) {
            if (c.memberId.equals(m.memberId) && "2".equals(c.status)) out.add(lease(m, c.roomId, c.beginDate, c.endDate));
        }
        return out;
    }

    private JsonElement leases(Req r) throws ApiError {
        String id = r.str("memberId");
        if (id != null && !id.isEmpty() && !id.equals(r.member.memberId)) throw new ApiError("500", "无权查询其他会员的租约");
        return toArray(leasesOf(r.member));
    }

    private JsonObject checkLease(Req r) throws ApiError {
        String projectId = r.str("projectId", ""), businessId = r.str("businessId", "");
        for (JsonObject l : leasesOf(r.member)) {
            if (s(l, "projectId").equals(projectId) && s(l, "customerId").equals(businessId)) return l;
        }
        throw new ApiError("500", "没有该项目的有效租约");
    }

    private synchronized JsonElement qrCode(Req r) throws ApiError {
        JsonObject l = checkLease(r);
        long expires = System.currentTimeMillis() + 60_000;
        String code = "ZSGY-DOOR|" + s(l, "projectId") + "|" + s(l, "roomId") + "|" + r.member.customerId + "|" + r.str("doorType", "")
                + "|" + hex(8) + "|" + expires;
        Backend.log("door code " + code);
        return new JsonPrimitive(code);
    }

    private synchronized JsonElement faceAuth(Req r) throws ApiError {
        checkLease(r);
        JsonObject f = r.object("fileDTO");
        String key = f == null ? null : s(f, "fileId");
        if (key == null || !files.containsKey(key)) throw new ApiError("500", "人脸照片未上传");
        r.member.faceKey = key;
        return new JsonPrimitive("人脸授权成功");
    }

    // ------------------------------------------------------------------ files, OCR

    private synchronized JsonElement upload(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (Part part : r.parts) {
            if (part.fileName == null) continue;
            if (part.bytes.length == 0) throw new ApiError("500", "文件为空");
            String name = part.fileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
            String key = "oss/" + hex(12) + "." + ext;
            files.put(key, part);
            out.add(ossFile(key, part));
        }
        if (out.size() == 0) throw new ApiError("500", "没有上传文件");
        return out;
    }

    private JsonObject ossFile(String key, Part part) {
        JsonObject o = new JsonObject();
        String name = part.fileName;
        o.addProperty("fileId", key);
        o.addProperty("fileName", name);
        o.addProperty("fileFix", name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        o.addProperty("fileType", part.contentType);
        o.addProperty("fileUrl", fileUrl(key));
        o.addProperty("creationDate", now());
        return o;
    }

    private synchronized JsonElement identityOcr(Req r) throws ApiError {
        for (String side : new String[]{"identityImage", "identityBackImage"}) {
            String b64 = r.str(side);
            if (b64 == null || b64.isEmpty()) throw new ApiError("500", "请上传证件正反面照片");
            try {
                if (ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64))) == null) throw new IOException();
            } catch (IOException | IllegalArgumentException e) {
                throw new ApiError("500", "证件照片无法识别");
            }
        }
        // No real OCR: the answer is what the request carries, else what the member's record holds.
        JsonObject id = new JsonObject();
        JsonObject held = r.member.identity;
        for (String k : new String[]{"realName", "idcardNum", "sex", "address", "validata", "nation", "birthday"}) {
            String v = r.str(k);
            if (v == null && held != null) v = s(held, k);
            if (v != null) id.addProperty(k, v);
        }
        if (!id.has("realName") || !id.has("idcardNum") || !id.has("validata")) throw new ApiError("500", "未能识别证件信息，请手动填写或重新拍摄");
        String[] v = validity(id);
        id.addProperty("cardNum", s(id, "idcardNum"));
        if (v != null) {
            id.addProperty("validDateBegin", v[0]);
            id.addProperty("validDateEnd", v[1]);
        }
        return id;
    }

    /** GET for non-JSON paths: OSS downloads, generated images, the cashier page and H5 pages. */
    boolean serveFile(Req r, HttpExchange ex) throws IOException {
        String path = r.path;
        if (path.startsWith("common-service/file/downloadFileFromOSS")) {
            String key = r.query.get("key");
            Part part;
            synchronized (this) {
                part = key == null ? null : files.get(key);
            }
            if (part != null) {
                Backend.send(ex, 200, part.contentType == null ? "application/octet-stream" : part.contentType, part.bytes);
                return true;
            }
            if (key != null && key.startsWith("img/")) {
                Backend.send(ex, 200, "image/png", placeholder(key));
                return true;
            }
            Backend.send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("files/") && path.endsWith(".apk")) {
            // No APK is built here: the update package is a small unsigned file of the offered version.
            String body = "update package " + path + ", versionCode " + data.getAsJsonObject("appVersion").get("versionCode");
            Backend.send(ex, 200, "application/vnd.android.package-archive", body.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.startsWith("cashier/")) {
            String id = path.substring(8).replace(".html", "");
            PayOrder o;
            synchronized (this) {
                o = payOrders.get(id);
            }
            String body = o == null ? "<p>订单不存在</p>"
                    : "<h3>收银台</h3><p>订单号 " + id + "</p><p>金额 " + money(o.amount) + " 元</p><p>状态：" + (o.paid ? "已支付" : "待支付") + "</p>";
            Backend.send(ex, 200, "text/html;charset=utf-8", html("收银台", body));
            return true;
        }
        if (path.startsWith("h5") || path.endsWith(".html")) {
            String shown = "/" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            Backend.send(ex, 200, "text/html;charset=utf-8", html("H5", "<p>H5 page " + escape(shown) + "</p><p id=\"route\"></p>"
                    + "<script>document.getElementById('route').textContent='route: '+location.hash;</script>"));
            return true;
        }
        return false;
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private byte[] placeholder(String key) {
        int h = key.hashCode();
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(100 + (h & 0x7F), 100 + ((h >> 8) & 0x7F), 100 + ((h >> 16) & 0x7F)));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        return png(img);
    }

    private JsonObject cover(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("fileId", key);
        o.addProperty("fileUrl", fileUrl(key));
        o.addProperty("fileName", key.substring(key.lastIndexOf('/') + 1));
        o.addProperty("fileType", "image/png");
        return o;
    }

    private String fileUrl(String key) {
        return baseUrl + "common-service/file/downloadFileFromOSS?key=" + key;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject page(JsonArray all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.add("rows", items);
        o.addProperty("total", all.size());
        o.addProperty("totalCount", all.size());
        o.addProperty("currentPageNumber", page);
        o.addProperty("currentPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? def : v;
    }

    private String dictValue(String list, String key) {
        JsonElement l = data.getAsJsonObject("dictionary").get(list);
        if (l == null) return null;
        for (JsonElement e : l.getAsJsonArray()) if (key.equals(s(e.getAsJsonObject(), "dicKey"))) return s(e.getAsJsonObject(), "dicValue");
        return null;
    }

    private static String join(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return String.join(",", l);
    }

    private static String distance(JsonObject p, Double lat, Double lon) {
        if (lat == null || lon == null || (lat == 0 && lon == 0)) return "";
        double km = km(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    private static long parseDate(String d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(d).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static String addMonths(String date, int months) {
        Calendar c = Calendar.getInstance();
        long t = parseDate(date);
        if (t == 0) return date;
        c.setTimeInMillis(t);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    private String alnum(int n) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    static String aesDecrypt(String base64, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static String aesEncrypt(String plain, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small valid one-page PDF (Helvetica, ASCII text) with a correct xref table. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) {
            String safe = l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(safe).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
