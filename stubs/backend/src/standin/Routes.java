package standin;

import static standin.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The app's REST APIs as the backend stand-in serves them (paths relative to the base URL). */
final class Routes {

    private Routes() {
    }

    static void register() {
        device();
        account();
        insurance();
        saldo();
        mailboxAndHome();
        ServiceRoutes.register();
    }

    // ---- login, device activation, tokens (AuthenticationApi, IVszpApi access/refresh/revoke) ----

    private static void device() {
        open("POST", "api/v2/device/authTypes", r -> json("authTypes", arr(basicAccount(r.header("Authorization")), "authTypes")));

        open("POST", "api/v2/device/authentication", r -> {
            JsonObject a = basicAccount(r.header("Authorization"));
            String type = r.q("authType");
            JsonObject at = find(arr(a, "authTypes"), "authType", type);
            if (at == null || !bool(at, "enabled")) throw new Http(400, "account.not.authenticated");
            JsonObject owner = person(a.get("owner").getAsLong());
            JsonObject c = json("authType", type, "sessionId", token(), "nickname", str(a, "nickname"), "tries", 3);
            arr(db, "challenges").add(c);
            JsonObject out = json("authType", type, "sessionId", str(c, "sessionId"));
            switch (type) {
                case "SMS": {
                    String code = digits(6);
                    c.addProperty("answer", code);
                    lastSmsCode = code;
                    log("SMS to " + str(a, "mobil") + ": activation code " + code);
                    String m = str(a, "mobil");
                    out.addProperty("mobil", m.substring(0, 4) + "*****" + m.substring(m.length() - 3));
                    return out;
                }
                case "GRID_CARD": {
                    JsonObject grid = obj(a, "gridCard");
                    List<String> cells = new ArrayList<>(obj(grid, "cells").keySet());
                    String cell = cells.get(RND.nextInt(cells.size()));
                    c.addProperty("answer", str(obj(grid, "cells"), cell));
                    return json("authType", type, "serioveCislo", str(grid, "serioveCislo"), "cas", System.currentTimeMillis(),
                            "otazka", cell, "sezamCookie", str(c, "sessionId"));
                }
                case "PHARMACY": {
                    // The pharmacist asks for three digits of the owner's ID card number (positions 1-8, ascending).
                    String card = str(obj(db, "obcianskyPreukaz"), "id");
                    List<Integer> slots = new ArrayList<>();
                    for (int i = 1; i <= card.length(); i++) if (Character.isDigit(card.charAt(i - 1))) slots.add(i);
                    java.util.Collections.shuffle(slots, RND);
                    slots = new ArrayList<>(slots.subList(0, 3));
                    java.util.Collections.sort(slots);
                    StringBuilder q = new StringBuilder(), answer = new StringBuilder();
                    for (int i : slots) {
                        q.append(q.length() == 0 ? "" : ",").append(i);
                        answer.append(card.charAt(i - 1));
                    }
                    c.addProperty("otazka", q.toString());
                    c.addProperty("answer", answer.toString());
                    return pharmacyChallenge(c, owner, false);
                }
                case "LEKAREN":
                case "BRANCH":
                    c.addProperty("answered", true);
                    return pharmacyChallenge(c, owner, true);
                default:
                    return out;
            }
        });

        open("POST", "api/v2/device/register", r -> {
            JsonObject a = basicAccount(r.header("Authorization"));
            JsonObject auth = obj(r.b(), "authorization");
            String answer = str(auth, "odpoved");
            String type = r.q("authType");
            JsonObject c = find(where(arr(db, "challenges"), "nickname", str(a, "nickname")), "sessionId", str(auth, "sezamCookie"));
            if ("ONBOARDING".equals(type)) {
                JsonObject p = find(arr(db, "onboarding"), "onboardingToken", answer);
                if (p == null || !eq(p, "onboardingProcessState", "SUCCESSFUL")) throw new Http(400, "account.not.authenticated");
            } else if (c == null || !eq(c, "authType", type)) {
                throw new Http(400, "sms_no_session");
            } else if ("SMS".equals(type) || "GRID_CARD".equals(type)) {
                if (!eq(c, "answer", answer)) {
                    if ("GRID_CARD".equals(type)) throw new Http(402, "grid_card_bad_value");
                    throw new Http(400, "invalid_sms_code");
                }
            } else {
                JsonObject owner = person(a.get("owner").getAsLong());
                if (!bool(c, "answered")) {
                    if (eq(c, "answer", answer)) c.addProperty("answered", true);
                    else c.addProperty("tries", c.get("tries").getAsInt() - 1);
                    if (c.get("tries").getAsInt() <= 0) throw new Http(400, "pharmacy.too.many.attempts");
                }
                if (!bool(c, "confirmed")) throw new Http(402, pharmacyChallenge(c, owner, bool(c, "answered")));
            }
            if (c != null) remove(arr(db, "challenges"), "sessionId", str(c, "sessionId"));
            JsonObject s = json("nickname", str(a, "nickname"), "deviceId", str(obj(r.b(), "device"), "deviceId"),
                    "device", obj(r.b(), "device"));
            arr(db, "sessions").add(s);
            // The account's registered devices (their notification settings and push token are kept by mobilnezariadenie/{deviceId}).
            obj(obj(a, "devices"), str(s, "deviceId")).add("device", obj(r.b(), "device"));
            return tokens(s, true);
        });

        // Stand-in controls (not app APIs): the pharmacist's or clerk's barcode scan, the last SMS, a web e-branch login.
        open("POST", "standin/scan/{code}", r -> {
            need(arr(db, "challenges"), "ciarovyKod", r.p("code")).addProperty("confirmed", true);
            return null;
        });
        open("GET", "standin/sms", r -> json("kod", lastSmsCode));
        open("POST", "standin/ebranch-login/{nickname}", r -> json("id", requestEBranchLogin(r.p("nickname"))));

        open("POST", "api/v2/device/access", r -> tokens(session(r), false));
        open("POST", "api/v2/device/refresh", r -> tokens(session(r), true));
        open("POST", "api/v2/device/revoke", r -> {
            // As OAuth token revocation: a token already gone (e.g. the account was terminated) is answered 200 too.
            remove(arr(db, "sessions"), "refreshToken", str(r.b(), "refreshToken"));
            return null;
        });
    }

    private static JsonObject pharmacyChallenge(JsonObject c, JsonObject owner, boolean withCode) {
        if (withCode && !c.has("ciarovyKod")) c.addProperty("ciarovyKod", digits(13));
        return json("authType", str(c, "authType"), "ciarovyKod", withCode ? str(c, "ciarovyKod") : null,
                "meno", str(owner, "meno"), "priezvisko", str(owner, "priezvisko"), "sessionId", str(c, "sessionId"),
                "otazka", c.has("otazka") ? str(c, "otazka") : "Príďte s kódom do lekárne alebo na pobočku", "pocetPokusov", c.get("tries").getAsInt(),
                "rodneCislo", str(owner, "rodneCislo"));
    }

    /** The token session named by a RefreshTokenRequest/RevokeRequest body; 401 if revoked or unknown. */
    private static JsonObject session(Req r) {
        for (JsonElement e : arr(db, "sessions")) {
            JsonObject s = (JsonObject) e;
            if (eq(s, "refreshToken", str(r.b(), "refreshToken")) && eq(s, "deviceId", str(r.b(), "deviceId"))) return s;
        }
        throw new Http(401, "invalid_grant");
    }

    private static JsonObject tokens(JsonObject s, boolean newRefresh) {
        long seconds = db.get("accessTokenSeconds").getAsLong();
        s.addProperty("accessToken", token());
        s.addProperty("accessExpires", System.currentTimeMillis() + seconds * 1000);
        if (newRefresh || !s.has("refreshToken")) s.addProperty("refreshToken", token());
        return json("access_token", str(s, "accessToken"), "token_type", "bearer", "refresh_token", str(s, "refreshToken"),
                "expires_in", seconds, "scope", "mobile", "message", null);
    }

    // ---- account, registration, password (MyAccount*Api, AccountApi, IVszpApi konto) ----

    /** The insured persons with birth number rc, given with or without its slash (the app's forms send digits only). */
    private static JsonArray byRc(String rc) {
        return filter(arr(db, "persons"), p -> rc != null && String.valueOf(str(p, "rodneCislo")).replace("/", "").equals(rc.replace("/", "")));
    }

    private static void account() {
        on("GET", "api/v2/mojekonto", r -> pick(r.acct, "nickname", "email", "mobil", "priznakExistujeMarketingSuhlas",
                "priznakMarketingSuhlas", "dieta15Plus"));
        on("POST", "api/v2/konto/zmenaUdajov", r -> {
            r.acct.add("mobil", r.b().get("mobil"));
            r.acct.add("email", r.b().get("email"));
            return null;
        });
        on("POST", "api/v3/mojekonto/marketingsuhlas", r -> {
            r.acct.addProperty("priznakMarketingSuhlas", bool(r.b(), "priznakMarketingSuhlas"));
            r.acct.addProperty("priznakExistujeMarketingSuhlas", true);
            return null;
        });
        on("POST", "api/v3/mojekonto/odvolaniesuhlasu/marketing", r -> {
            r.acct.addProperty("priznakMarketingSuhlas", false);
            return null;
        });
        on("POST", "api/v3/mojekonto/deaktivacia", r -> {
            r.acct.addProperty("terminated", true);
            while (remove(arr(db, "sessions"), "nickname", str(r.acct, "nickname"))) {
            }
            return null;
        });
        on("POST", "api/v3/mojekonto/zmenahesla", r -> {
            if (!eq(r.acct, "password", str(r.b(), "stareHeslo"))) throw new Http(400, "sk.telleza.ipep.konto.biz.konto.zmenHeslo.old-password-mismatch");
            r.acct.addProperty("password", str(r.b(), "noveHeslo"));
            return null;
        });
        on("GET", "api/v2/konto/es", r -> es(r.acct));
        on("GET", "api/v2/konto/es/vlastnik/overenie", r -> {
            JsonObject owner = person(r.acct.get("owner").getAsLong());
            // Only an owner insured here may ask for the services; one who is not registers the persons they represent.
            return json("povolenaAktivacia", !bool(r.acct, "ownerEsActive") && eq(owner, "stavPoistenosti", "A"), "nickname", str(r.acct, "nickname"),
                    "meno", str(owner, "meno"), "priezvisko", str(owner, "priezvisko"));
        });
        on("POST", "api/v2/konto/es/vlastnik/ziadost", r -> {
            r.acct.addProperty("ownerEsActive", true);
            return es(r.acct);
        });
        // AccountApi.registerLegalRepresentative and legacy postChildRequest: represent another insured person.
        open("POST", "api/v2/konto/es/zz/ziadost", r -> {
            JsonObject a = r.acct != null ? r.acct : basicAccount(r.header("Authorization"));
            String rc = str(r.b(), "rodneCislo");
            JsonObject p = byRc(rc).isEmpty() ? null : (JsonObject) byRc(rc).get(0);
            if (p == null) throw new Http(400, "es.err.pouzivatel.nieJePoistenecVsZP");
            boolean child = "MO".equals(str(r.b(), "typ")) || "DIETA".equals(str(r.b(), "typ"));
            if (child && age(p) >= 15) throw new Http(400, "validator.RegistraciaDietaDo15.err");
            if (personOf(a, p.get("poistenecId").getAsLong()) == null) arr(a, "persons").add(p.get("poistenecId"));
            return json("infoMessage", child ? "es.dieta.info.sluzba.evidovana" : "es.nesvojpravnaosoba.info.sluzba.evidovana", "eSluzby", es(a));
        });

        open("GET", "api/v2/registracia/overenie", r -> {
            JsonObject p = find(byRc(r.q("rc")), "priezvisko", r.q("priezvisko"));
            JsonArray logins = new JsonArray();
            if (p != null) for (JsonElement e : arr(db, "accounts")) if (eq((JsonObject) e, "owner", p.get("poistenecId"))) logins.add(((JsonObject) e).get("nickname"));
            long age = p == null ? 0 : age(p);
            return json("status", p != null, "existujuceLoginy", logins, "dieta15Plus", age >= 15 && age < 18);
        });
        open("POST", "api/v3/registracia", r -> {
            JsonObject b = r.b();
            JsonObject p = find(byRc(str(b, "rodneCislo")), "priezvisko", str(b, "priezvisko"));
            if (p == null) throw new Http(400, "es.err.pouzivatel.nieJePoistenecVsZP");
            String nick = str(b, "login") != null ? str(b, "login") : str(b, "email");
            if (BackendStandIn.account(nick) != null) throw new Http(400, "sk.telleza.ipep.konto.biz.konto.overDuplicitneNickname.duplicate-nickname");
            JsonObject a = json("nickname", nick, "password", str(b, "password"), "email", str(b, "email"), "mobil", str(b, "mobil"),
                    "priznakExistujeMarketingSuhlas", b.has("priznakMarketingSuhlas") && !b.get("priznakMarketingSuhlas").isJsonNull(),
                    "priznakMarketingSuhlas", bool(b, "priznakMarketingSuhlas"), "dieta15Plus", false, "owner", p.get("poistenecId"),
                    "ownerEsActive", true, "persons", List.of(p.get("poistenecId").getAsLong()),
                    "authTypes", arr(db, "defaultAuthTypes"),
                    // No health wallet yet: the app offers to create one.
                    "penazenka", json("sumar", json("priznakSpravca", false, "priznakSkupina", false, "priznakPozvanka", false,
                            "akciaVytvorit", true, "neaktualnaAplikacia", false, "nedostupnaPenazenka", false), "zoznam", new JsonArray()));
            arr(db, "accounts").add(a);
            return null;
        });

        // Forgotten password: code by SMS, then the accounts, then the new password.
        open("POST", "api/v3/mojekonto/resethesla/kod", r -> {
            List<JsonObject> found = resetAccounts(r.b());
            String code = digits(6);
            lastSmsCode = code;
            db.add("passwordReset", json("mobil", str(r.b(), "mobil"), "email", str(r.b(), "email"), "kod", code));
            log("SMS to " + str(found.get(0), "mobil") + ": password reset code " + code);
            return null;
        });
        open("POST", "api/v3/mojekonto/resethesla/konta", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : resetAccounts(checkResetCode(r.b()))) {
                JsonObject o = person(a.get("owner").getAsLong());
                out.add(json("povolenaAktivacia", true, "nickname", str(a, "nickname"), "meno", str(o, "meno"), "priezvisko", str(o, "priezvisko")));
            }
            return out;
        });
        open("POST", "api/v3/mojekonto/resethesla", r -> {
            JsonObject b = checkResetCode(r.b());
            for (JsonObject a : resetAccounts(b)) if (eq(a, "nickname", str(b, "nickname"))) a.addProperty("password", str(b, "noveHeslo"));
            db.remove("passwordReset");
            return null;
        });
    }

    private static List<JsonObject> resetAccounts(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(db, "accounts")) {
            JsonObject a = (JsonObject) e;
            if (eq(a, "mobil", str(b, "mobil")) && eq(a, "email", str(b, "email")) && !bool(a, "terminated")) out.add(a);
        }
        if (out.isEmpty()) throw new Http(400, "sk.telleza.ipep.konto.biz.resethesla.kod.err");
        return out;
    }

    private static JsonObject checkResetCode(JsonObject b) {
        JsonObject reset = db.has("passwordReset") ? db.getAsJsonObject("passwordReset") : new JsonObject();
        if (!eq(reset, "kod", str(b, "kod")) || !eq(reset, "mobil", str(b, "mobil")))
            throw new Http(400, "sk.telleza.ipep.konto.biz.resethesla.overenie.err");
        return b;
    }

    static long age(JsonObject p) {
        return java.time.temporal.ChronoUnit.YEARS.between(LocalDate.ofEpochDay(p.get("datumNarodenia").getAsLong() / 86_400_000L), LocalDate.now());
    }

    /** Electronic services of the account: one per represented person (owner once activated). */
    static JsonArray es(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject p : personsOf(a)) {
            boolean owner = eq(a, "owner", p.get("poistenecId"));
            if (owner && !bool(a, "ownerEsActive")) continue;
            JsonObject e = pick(p, "meno", "priezvisko", "datumNarodenia", "vs");
            e.add("id", p.get("esId"));
            e.add("vztahKVsZPId", p.get("poistenecId"));
            e.add("rc", p.get("rodneCislo"));
            e.add("subjetkId", p.get("subjektId"));
            e.add("subjektId", p.get("subjektId"));
            e.addProperty("priznakVlastnikKonta", owner);
            e.add("nickname", a.get("nickname"));
            e.addProperty("typCode", "POIS");
            e.addProperty("stavCode", "P");
            e.addProperty("sluzbaNaCode", owner ? "VLASTNIK" : "ZZ");
            e.add("datumOd", p.get("datumOd"));
            out.add(e);
        }
        return out;
    }

    // ---- insured persons, cards, insurance relationships (InsuranceApi, CardsApi, IVszpApi profil) ----

    private static void insurance() {
        on("GET", "api/v2/overenie/poistenost", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : personsOf(r.acct)) {
                JsonObject o = pick(obj(p, "poistenost"), "stav", "kodUrovenPoskytZSSK", "textUrovenPoskytZSSK");
                o.add("poistenecId", p.get("poistenecId"));
                o.addProperty("cas", System.currentTimeMillis());
                out.add(o);
            }
            return out;
        });
        on("GET", "api/v2/profil/poisindplat", r -> {
            JsonObject p = r.person(r.ql("poistenecId"));
            JsonObject z = pick(p, "subjektId", "poistenecId", "platitelId", "meno", "priezvisko", "rodnePriezvisko", "datumNarodenia",
                    "rodneCislo", "vs", "kodPobockaPoistenca", "kodPobockaPlatitela", "titulPredMenom", "titulZaMenom", "neplatic",
                    "cipovyOp", "pohlavie", "stavPoistenosti", "nazovPlatitela", "ico", "bezSposobilosti", "nemaNarokNaPreukaz");
            z.addProperty("datumPlatUdaj", System.currentTimeMillis());
            JsonObject o = pick(p, "poistenecId", "platitelId", "adresy", "preukazy", "poistneVztahy");
            o.addProperty("poistenecIdString", String.valueOf(p.get("poistenecId")));
            o.addProperty("priznakNedostupneData", false);
            o.add("zakladneUdaje", z);
            return o;
        });
        // The payers' relationships; uncovered periods are listed apart (below).
        on("GET", "api/v2/profil/poisindplat/poistnevztahy",
                r -> where(arr(r.person(r.ql("poistenecId")), "poistneVztahy"), "nepokryteObdobie", false));
        on("GET", "api/v2/profil/poisindplat/nepokryteobdobia",
                r -> where(arr(r.person(r.ql("poistenecId")), "poistneVztahy"), "nepokryteObdobie", true));
        // InsuranceApi.postNewInsuranceCard and legacy postPreukazpoistenca: a new card is made.
        on("POST", "api/v2/ozn/preukazpoistenca", r -> {
            JsonObject b = r.b();
            JsonObject p = r.person(obj(b, "subjekt").get("idPoistenec").getAsLong());
            JsonObject card = json("id", nextId(), "idSubjekt", p.get("subjektId"), "idVztahKVsZP", p.get("poistenecId"),
                    "idVztahKVsZPString", String.valueOf(p.get("poistenecId")), "cislo", null, "cisloepzp", null,
                    "datumod", null, "datumdo", null, "kodStavDokladu", "VY", "stavDokladu", "Vo výrobe",
                    "kodTypDokladu", "05", "typDokladu", "Preukaz poistenca");
            arr(p, "preukazy").add(card);
            message(r.acct, "PREUKAZ", "Žiadosť o nový preukaz poistenca",
                    "Prijali sme žiadosť o nový preukaz poistenca pre " + str(p, "meno") + " " + str(p, "priezvisko") + ".");
            return null;
        });
        on("GET", "api/v3/freepass/{id}/list", r -> {
            JsonObject p = r.person(r.pl("id"));
            JsonObject o = pick(p, "datumNarodenia", "meno", "priezvisko", "rodneCislo", "titulPredMenom", "titulZaMenom");
            o.add("certifikaty", arr(p, "covidCertifikaty"));
            return o;
        });
        on("GET", "api/v3/freepass/{id}/dgc/{dgc}/pdf", r -> {
            JsonObject p = r.person(r.pl("id"));
            JsonObject c = need(arr(p, "covidCertifikaty"), "certificateId", r.p("dgc"));
            return pdf("EU digital COVID certificate", List.of(str(p, "meno") + " " + str(p, "priezvisko"), "Certificate " + r.p("dgc"),
                    String.valueOf(c)));
        });
        on("GET", "api/v3/freepass/{id}/dgc/{dgc}/qr", r -> {
            need(arr(r.person(r.pl("id")), "covidCertifikaty"), "certificateId", r.p("dgc"));
            return png(r.p("id") + r.p("dgc"), 256);
        });
        on("GET", "api/v2/poistenec/{id}/poistnyvztah/report", r -> {
            JsonObject p = r.person(r.pl("id"));
            List<String> lines = new ArrayList<>();
            for (JsonElement e : arr(p, "poistneVztahy")) {
                JsonObject v = (JsonObject) e;
                // A period without a relation (no type, no payer) is named as uncovered, with no payer.
                String type = str(v, "typPoistnehoVztahu"), payer = str(v, "nazovPlatitela");
                lines.add((type == null ? "Nepoistené obdobie" : type) + "  " + LocalDate.ofEpochDay(v.get("datumOd").getAsLong() / 86_400_000L)
                        + " - " + (v.get("datumDo").isJsonNull() ? "" : LocalDate.ofEpochDay(v.get("datumDo").getAsLong() / 86_400_000L))
                        + (payer == null ? "" : "  " + payer));
            }
            return pdf("Poistne vztahy " + str(p, "meno") + " " + str(p, "priezvisko"), lines);
        });
    }

    // ---- balance, payments, repeated payments (SaldoApi, WalletApi.getSaldo, payment gateway) ----

    static JsonObject payerOf(Req r, Long payerId) {
        JsonObject payer = need(arr(db, "payers"), "platitelId", payerId);
        r.person(payer.get("poistenecId").getAsLong());
        return payer;
    }

    private static void saldo() {
        on("GET", "api/v2/saldo/sumar", r -> {
            JsonObject p = r.person(r.ql("poistenecId"));
            JsonObject payer = find(arr(db, "payers"), "poistenecId", p.get("poistenecId"));
            // The balance is negative when owed (Payments, SaldoApi, names its call getSaldoSumar); Home's call (WalletApi,
            // no apiEventType) reads a positive sum as arrears, so it gets the sum owed.
            int sign = r.header("apiEventType") == null ? -1 : 1;
            return json("priznakNedostupneData", false, "priznakPlatitel", payer != null,
                    "suma", payer == null ? null : Math.round(sign * num(payer, "saldo") * 100) / 100.0, "datum", System.currentTimeMillis(),
                    "platitelId", payer == null ? null : payer.get("platitelId"), "priznakPlatobnaBranaNedostupna", false,
                    "povolenaOpakovanaPlatba", payer != null && bool(payer, "povolenaOpakovanaPlatba"), "nickname", str(r.acct, "nickname"));
        });
        on("GET", "api/v2/saldo/zoznam", r -> {
            JsonArray docs = arr(payerOf(r, r.ql("platitelId")), "doklady");
            long page = r.ql("pagePage") == null ? 0 : r.ql("pagePage"), size = r.ql("pageSize") == null ? 10 : r.ql("pageSize");
            JsonArray content = new JsonArray();
            for (long i = page * size; i < Math.min(docs.size(), (page + 1) * size); i++) content.add(docs.get((int) i));
            long pages = (docs.size() + size - 1) / size;
            return json("content", content, "totalPages", pages, "size", size, "number", page, "totalElements", docs.size(),
                    "numberOfElements", content.size(), "firstPage", page == 0, "lastPage", page >= pages - 1);
        });
        // SaldoApi.payment, legacy postSaldoPlatbaRequest: a pending payment paid at the gateway.
        on("POST", "api/v2/saldo/platba", r -> {
            JsonObject payer = payerOf(r, r.b().get("platitelId").getAsLong());
            JsonArray docs = arr(r.b(), "doklady");
            for (JsonElement d : docs) {
                JsonObject doc = need(arr(payer, "doklady"), "id", ((JsonObject) d).get("id"));
                if (!bool(doc, "priznakPlatba")) throw new Http(400, "saldo.platba.doklad.err");
            }
            JsonObject pay = json("id", nextId(), "platitelId", payer.get("platitelId"), "suma", num(r.b(), "suma"), "doklady", docs, "stav", "NOVA");
            arr(db, "payments").add(pay);
            return gateway(r, pay, "Úhrada poistného");
        });
        on("GET", "api/v4/saldo/opakovanaplatba", r -> {
            JsonObject payer = payerOf(r, r.ql("platitelId"));
            // The flag tells whether a card may be registered (the payer allows repeated payments).
            return json("priznakEvidenciaSuhlasu", bool(payer, "povolenaOpakovanaPlatba"), "suhlasy", arr(payer, "suhlasy"));
        });
        on("GET", "api/v4/saldo/opakovanaplatba/uroven", r -> arr(db, "urovneOpakovanejPlatby"));
        on("POST", "api/v4/saldo/opakovanaplatba", r -> {
            JsonObject payer = payerOf(r, r.b().get("platitelId").getAsLong());
            JsonObject consent = r.b().get("suhlasId") == null || r.b().get("suhlasId").isJsonNull() ? null
                    : need(arr(payer, "suhlasy"), "id", r.b().get("suhlasId"));
            if (consent == null) {
                consent = json("id", nextId(), "cisloKarty", null, "datumOd", System.currentTimeMillis(), "datumDo", null,
                        "priznakAktualizaciaSuhlasu", false, "stavKod", "E", "stavNazov", "Evidovaný");
                arr(payer, "suhlasy").add(consent);
            }
            level(consent, str(r.b(), "urovenKod"));
            JsonObject pay = json("id", nextId(), "platitelId", payer.get("platitelId"), "suma", 0.0, "doklady", new JsonArray(),
                    "suhlasId", consent.get("id"), "stav", "NOVA");
            arr(db, "payments").add(pay);
            return gateway(r, pay, "Registrácia platobnej karty");
        });
        on("POST", "api/v4/saldo/opakovanaplatba/uroven", r -> {
            level(consent(r), str(r.b(), "urovenKod"));
            return null;
        });
        on("POST", "api/v4/saldo/opakovanaplatba/ukoncenie", r -> {
            JsonObject c = consent(r);
            for (JsonElement e : arr(db, "payers")) arr((JsonObject) e, "suhlasy").remove(c);
            return null;
        });
        on("GET", "api/v3/saldo/report", r -> saldoPdf(payerOf(r, r.ql("platitelId")), r, true));
        on("GET", "api/v4/platitelsaldo/{id}/saldokonto/report", r -> saldoPdf(payerOf(r, r.pl("id")), r, false));

        // The payment gateway (its own base URL in the app): form post -> redirect -> page -> pay.
        open("POST", "payment-gateway/platba", r -> {
            JsonObject pay = need(arr(db, "payments"), "id", r.q("paymentId"));
            return new Raw(302, "text/plain", new byte[0], r.base + "payment-gateway/platba/" + pay.get("id"));
        });
        open("GET", "payment-gateway/platba/{id}", r -> {
            JsonObject pay = need(arr(db, "payments"), "id", r.p("id"));
            boolean paid = eq(pay, "stav", "UHRADENA");
            return Raw.of("text/html; charset=utf-8", "<html><body><h1>Platobná brána</h1><p>Suma: " + num(pay, "suma") + " EUR</p>"
                    + (paid ? "<p>Uhradené.</p>" : "<form method='post'><button>Zaplatiť</button></form>") + "</body></html>");
        });
        open("POST", "payment-gateway/platba/{id}", r -> {
            settle(need(arr(db, "payments"), "id", r.p("id")));
            return Raw.of("text/html; charset=utf-8", "<html><body><h1>Platba bola úspešná</h1></body></html>");
        });
    }

    private static JsonObject gateway(Req r, JsonObject pay, String what) {
        JsonArray form = new JsonArray();
        form.add(json("name", "paymentId", "value", String.valueOf(pay.get("id"))));
        form.add(json("name", "amount", "value", String.format(java.util.Locale.ROOT, "%.2f", num(pay, "suma"))));
        form.add(json("name", "description", "value", what));
        return json("paymentGatewayUrl", r.base + "payment-gateway/platba", "formData", form);
    }

    /**
     * A paid gateway payment: the payer's balance goes up by the sum, which goes to its documents in turn ("uhradene", the
     * stand-in's own field, keeps what each has got); a document is paid once what it got covers it.
     */
    static void settle(JsonObject pay) {
        if (eq(pay, "stav", "UHRADENA")) return;
        pay.addProperty("stav", "UHRADENA");
        JsonObject payer = need(arr(db, "payers"), "platitelId", pay.get("platitelId"));
        long left = Math.round(num(pay, "suma") * 100);
        for (JsonElement d : arr(pay, "doklady")) {
            JsonObject doc = find(arr(payer, "doklady"), "id", ((JsonObject) d).get("id"));
            if (doc == null) continue;
            long due = Math.round(num(doc, "suma") * 100), got = Math.round(num(doc, "uhradene") * 100);
            long part = Math.min(left, due - got);
            left -= part;
            doc.addProperty("uhradene", (got + part) / 100.0);
            if (got + part < due) continue;
            doc.addProperty("priznakPlatba", false);
            doc.addProperty("datumUhrady", System.currentTimeMillis());
            doc.addProperty("stavPlatby", "Uhradené");
        }
        payer.addProperty("saldo", Math.round((num(payer, "saldo") + num(pay, "suma")) * 100) / 100.0);
        if (pay.has("suhlasId")) {
            JsonObject c = find(arr(payer, "suhlasy"), "id", pay.get("suhlasId"));
            if (c != null) {
                c.addProperty("stavKod", "P");
                c.addProperty("stavNazov", "Potvrdený");
                c.addProperty("priznakAktualizaciaSuhlasu", true); // a confirmed consent's level can be changed
                c.addProperty("cisloKarty", "**** **** **** " + digits(4));
            }
        }
    }

    private static JsonObject consent(Req r) {
        for (JsonElement e : arr(db, "payers")) {
            JsonObject c = find(arr((JsonObject) e, "suhlasy"), "id", r.b().get("suhlasId"));
            if (c != null) {
                r.person(((JsonObject) e).get("poistenecId").getAsLong());
                return c;
            }
        }
        throw new Http(404, "exception.NotFound.err");
    }

    private static void level(JsonObject consent, String code) {
        JsonObject l = code == null ? null : find(arr(db, "urovneOpakovanejPlatby"), "code", code);
        if (l == null) return;
        consent.addProperty("urovenKod", code);
        consent.add("urovenNazov", l.get("name"));
    }

    private static Raw saldoPdf(JsonObject payer, Req r, boolean paid) {
        Long from = r.ql("datumOd"), to = r.ql("datumDo");
        List<String> lines = new ArrayList<>();
        for (JsonElement e : arr(payer, "doklady")) {
            JsonObject d = (JsonObject) e;
            JsonElement date = d.get(paid ? "datumUhrady" : "datumSplatnosti");
            if (date == null || date.isJsonNull()) continue;
            long t = date.getAsLong();
            if ((from != null && t < from) || (to != null && t > to)) continue;
            lines.add(LocalDate.ofEpochDay(t / 86_400_000L) + "  " + str(d, "nazovTypDokladu") + "  " + str(d, "obdobieOd")
                    + " - " + str(d, "obdobieDo") + "  " + num(d, "suma") + " EUR");
        }
        return pdf((paid ? "Historia platieb" : "Predpisy") + " platitel " + payer.get("platitelId"), lines);
    }

    // ---- mailbox, home dashboard, e-branch login (MailboxApi, MarketingApi, SecurityChallengeApi) ----

    static void message(JsonObject acct, String category, String subject, String text) {
        arr(db, "messages").add(json("id", nextId(), "nickname", str(acct, "nickname"), "datum", System.currentTimeMillis(),
                "predmet", subject, "obsah", text, "stav", "N", "kategoria", category, "kategoriaNazov", category, "povodnaSpravaId", null));
    }

    private static JsonArray messages(Req r) {
        JsonArray a = where(arr(db, "messages"), "nickname", str(r.acct, "nickname"));
        a.asList().sort((x, y) -> Long.compare(((JsonObject) y).get("datum").getAsLong(), ((JsonObject) x).get("datum").getAsLong()));
        return a;
    }

    private static void mailboxAndHome() {
        on("GET", "api/v3/konto/schranka-sprav", Routes::messages);
        on("GET", "api/v3/konto/schranka-sprav/pocetsprav", r -> json("pocet", where(messages(r), "stav", "N").size()));
        on("PUT", "api/v3/konto/schranka-sprav/{id}/precitana", r -> {
            need(messages(r), "id", r.p("id")).addProperty("stav", "P");
            return null;
        });
        on("DELETE", "api/v3/konto/schranka-sprav/{id}", r -> {
            need(messages(r), "id", r.p("id"));
            remove(arr(db, "messages"), "id", r.p("id"));
            return null;
        });

        on("GET", "api/v3/marketing/banner/home", r -> forAge(arr(db, "banners"), r));
        on("GET", "api/v3/marketing/banner", r -> forAge(arr(db, "banners"), r));
        on("GET", "api/v3/marketing/banner/zlavyvyhody", r -> forAge(arr(db, "zlavy"), r));
        on("GET", "api/v3/marketing/obrazovka", r -> arr(db, "tutorial"));
        open("GET", "api/v3/marketing/banner/zlavyvyhody/{id}/{file}", r -> png(r.p("file"), 128));
        open("GET", "api/v3/marketing/banner/{id}/{file}", r -> png(r.p("file"), 320));

        on("GET", "api/v2/bpvyzva", r -> filter(where(arr(db, "eBranchLogins"), "nickname", str(r.acct, "nickname")),
                c -> c.get("platnyDo").getAsLong() > System.currentTimeMillis() && !c.has("odpoved")));
        on("POST", "api/v2/bpvyzva", r -> {
            JsonObject c = need(where(arr(db, "eBranchLogins"), "nickname", str(r.acct, "nickname")), "id", r.b().get("id"));
            if (c.get("platnyDo").getAsLong() < System.currentTimeMillis()) throw new Http(400, "bpvyzva.expirovana");
            c.add("odpoved", r.b().get("odpoved"));
            return null;
        });
    }

    /** Banners for the account; those marked "dieta15Plus" only when asked for a 15+ child. */
    private static JsonArray forAge(JsonArray a, Req r) {
        boolean child = "true".equals(r.q("dieta15Plus"));
        return filter(a, o -> !o.has("dieta15Plus") || bool(o, "dieta15Plus") == child);
    }
}
