/*
 * Registers the backend's HTTP handlers with on or open: settings, wallet and benefits, health,
 * providers, the sport program, other hosts (a Huawei site-service route, an RSS feed, a logging
 * endpoint, onboarding), then Legacy.register. Every handler reads and changes JSON kept in the
 * shared db and in the calling account and its persons, so one call's effect shows in later ones.
 * For example, a posted MINI or VITAJ claim lowers penazenkaMini.sumaCerpatelna through draw, and
 * the mini summary adds the open claims back to give penazenkaZostatok. Uploaded file bytes stay
 * in blobs under the file's id. Onboarding must go create, then assets, then POST idcarddata,
 * which is refused unless biometry is done, and each call after create needs an Authorization
 * header ending in that process's token.
 */
package standin;

import static standin.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Settings, wallet/benefits, health, providers, sport, onboarding, Huawei and RSS routes. */
final class ServiceRoutes {
    /** Bytes of each uploaded file, by its id (served back by the attachment downloads). */
    static final java.util.Map<String, byte[]> blobs = new java.util.HashMap<>();

    private ServiceRoutes() {
    }

    static void register() {
        settings();
        wallet();
        health();
        providers();
        sport();
        hosts();
        Legacy.register();
    }

    // ---- notifications, SOS card, addresses, bank connections, contact (settings parts) ----

    private static void settings() {
        on("GET", "api/v2/mojekonto/mobilnezariadenie/{deviceId}/notifikacia", r -> {
            JsonObject dev = obj(obj(r.acct, "devices"), r.p("deviceId"));
            JsonArray out = new JsonArray();
            for (JsonElement t : arr(db, "typyNotifikacii")) {
                String type = t.getAsString();
                JsonObject set = find(arr(dev, "notifikacie"), "typNotifikacie", type);
                out.add(json("typNotifikacie", type, "priznakNotifikacie", set == null || bool(set, "priznakNotifikacie")));
            }
            return out;
        });
        on("POST", "api/v2/mojekonto/mobilnezariadenie/{deviceId}/notifikacia", r -> {
            JsonObject dev = obj(obj(r.acct, "devices"), r.p("deviceId"));
            dev.add("fcmToken", r.b().get("fcmToken"));
            dev.add("deviceType", r.b().get("deviceType"));
            for (JsonElement e : arr(r.b(), "notifikacie")) {
                JsonObject n = (JsonObject) e;
                remove(arr(dev, "notifikacie"), "typNotifikacie", str(n, "typNotifikacie"));
                arr(dev, "notifikacie").add(n);
            }
            return null;
        });
        // Insurance relationship notices (NotificationApi; legacy getDetailOznameniaPov, postPoistnyVztah, ...).
        on("GET", "api/v2/ozn/detailOznameniaPov", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : personsOf(r.acct)) if (eq(p, "subjektId", r.q("subjektId"))) out.addAll(arr(p, "nespracovanePov"));
            return out;
        });
        on("POST", "api/v2/ozn/poistnyvztah", r -> {
            JsonObject p = r.person(obj(r.b(), "subjekt").get("idPoistenec").getAsLong());
            JsonObject v = obj(r.b(), "poistnyVztahMA");
            // A pending notice names its type (as the type list does), not the code the app sent.
            JsonObject t = find(arr(db, "typyPov"), "typ", str(v, "typPov"));
            String typ = t == null ? str(v, "typPov") : str(t, "nazov");
            arr(p, "nespracovanePov").add(json("typPov", typ, "datumOd", v.get("datumOd"), "datumDo", v.get("datumDo")));
            Routes.message(r.acct, "POV", "Oznámenie poistného vzťahu", "Prijali sme oznámenie poistného vzťahu " + typ + ".");
            return null;
        });
        on("POST", "api/v2/ozn/reklamaciapoistnychvztahov", r -> {
            r.person(obj(r.b(), "subjekt").get("idPoistenec").getAsLong());
            arr(db, "reklamacie").add(r.b());
            Routes.message(r.acct, "REKLAMACIA", "Reklamácia poistných vzťahov", "Prijali sme reklamáciu poistných vzťahov.");
            return null;
        });

        on("GET", "api/v2/poistenec/{id}/kartaprvejpomoci", r -> {
            JsonObject p = r.person(r.pl("id"));
            if (!p.has("kartaPrvejPomoci")) throw new Http(404, "exception.NotFound.err");
            JsonObject c = p.getAsJsonObject("kartaPrvejPomoci").deepCopy();
            c.add("poistenecId", p.get("poistenecId"));
            return c;
        });
        on("PUT", "api/v2/poistenec/{id}/kartaprvejpomoci", r -> {
            r.person(r.pl("id")).add("kartaPrvejPomoci", r.b());
            return null;
        });
        on("GET", "api/v2/poistenec/{id}/kartaprvejpomoci/kontaktlekar", r -> {
            JsonObject p = r.person(r.pl("id"));
            return p.has("kartaPrvejPomoci") ? arr(p.getAsJsonObject("kartaPrvejPomoci"), "lekariKontakty") : new JsonArray();
        });

        on("GET", "api/v3/ozn/adresy", r -> arr(r.person(r.ql("idVztahKVsZP")), "kontaktneAdresy"));
        // The types the person may still add: those of none of their addresses.
        on("GET", "api/v3/ozn/typadresy", r -> {
            JsonArray held = arr(r.person(r.ql("idVztahKVsZP")), "kontaktneAdresy");
            return filter(arr(db, "typyAdries"), t -> find(held, "kodTypAdresy", str(t, "kod")) == null);
        });
        on("POST", "api/v3/ozn/adresa", r -> {
            JsonObject p = r.person(r.b().get("poistenecId").getAsLong());
            JsonObject a = obj(r.b(), "adresa"), d = obj(a, "adresnyUdaj");
            String typ = str(d, "typAdresy") != null ? str(d, "typAdresy") : str(a, "typ");
            remove(arr(p, "kontaktneAdresy"), "kodTypAdresy", typ);
            if (!"U".equals(str(a, "typ"))) {
                JsonObject t = find(arr(db, "typyAdries"), "kod", typ);
                JsonObject stat = find(arr(db, "staty"), "code", str(d, "statKod"));
                arr(p, "kontaktneAdresy").add(json("kodTypAdresy", typ, "nazovTypAdresy", t == null ? typ : str(t, "nazov"),
                        "kodStat", str(d, "statKod"), "nazovStat", stat == null ? null : str(stat, "name"), "obec", str(d, "obec"),
                        "lokalita", str(d, "lokalita"), "ulica", str(d, "ulica"), "orientacneCislo", str(d, "cislo"), "psc", str(d, "psc")));
            }
            return null;
        });

        on("GET", "api/v3/profil/poisindplat/bankovespojenia", r -> arr(r.person(r.ql("poistenecId")), "bankoveSpojenia"));
        on("POST", "api/v3/ozn/bankovespojenie", r -> {
            JsonArray list = arr(r.person(r.b().get("poistenecId").getAsLong()), "bankoveSpojenia");
            for (JsonElement e : arr(r.b(), "list")) {
                JsonObject b = (JsonObject) e;
                String iban = str(b, "iban").replace(" ", "");
                if (!"N".equals(str(b, "typ"))) need(list, "iban", iban);
                remove(list, "iban", iban);
                if ("U".equals(str(b, "typ"))) continue;
                // The shape, then the check digits: the IBAN turned round (its first four characters last), letters as 10..35, mod 97 is 1.
                if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}") || new java.math.BigInteger((iban.substring(4) + iban.substring(0, 4)).chars()
                        .mapToObj(c -> String.valueOf(Character.digit(c, 36))).collect(java.util.stream.Collectors.joining())).mod(java.math.BigInteger.valueOf(97)).intValue() != 1) {
                    throw new Http(400, "validator.IBAN.all.err");
                }
                JsonObject bank = find(arr(db, "banky"), "kod", iban.length() > 8 ? iban.substring(4, 8) : "");
                list.add(json("iban", iban, "nazovBanky", bank == null ? "Banka" : str(bank, "nazov"),
                        "pouzitieUctuDoplatkyNaLieky", eq(b, "pouzitieDoplatkyNaLieky", "Y"), "pouzitieUctuRocneZuctovanie", eq(b, "pouzitieRZ", "Y"),
                        "pouzitieUctuPenazenka", eq(b, "pouzitiePenazenka", "Y")));
            }
            return null;
        });

        open("GET", "api/v4/callcentrum/dostupnost", r -> {
            JsonObject h = obj(db, "callCentrum");
            LocalDateTime now = LocalDateTime.now();
            boolean open = now.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) <= 0
                    && !now.toLocalTime().isBefore(LocalTime.parse(str(h, "od"))) && now.toLocalTime().isBefore(LocalTime.parse(str(h, "do")));
            boolean holiday = arr(h, "sviatky").contains(new com.google.gson.JsonPrimitive(LocalDate.now().toString().substring(5)));
            return json("dostupnost", open && !holiday, "dovodNedostupnosti", holiday ? "SVIATOK"
                    : open ? null : now.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) > 0 ? "DEN_PRACOVNEHO_POKOJA" : "OTVARACIE_HODINY");
        });
        on("GET", "api/v4/callcentrum/oblastikontaktovania", r -> arr(db, "oblastiKontaktovania"));
        on("POST", "api/v4/callcentrum/vyziadanievolania", r -> {
            JsonObject call = json("token", token(), "telefonneCislo", str(obj(db, "callCentrum"), "telefon"),
                    "expiraciaTokenu", LocalDateTime.now().plusMinutes(30).withNano(0).toString(), "oblast", str(r.b(), "oblastKontaktovania"),
                    "nickname", str(r.acct, "nickname"));
            arr(db, "vyziadaneVolania").add(call);
            return call;
        });
        open("GET", "api/v2/IPEPciselniky/kontaktnyformularoblast", r -> arr(db, "oblastiFormulara"));
        on("POST", "api/v2/kontaktnyformular", r -> {
            arr(db, "kontaktneFormulare").add(r.b());
            Routes.message(r.acct, "KONTAKT", "Prijali sme vašu správu", String.valueOf(r.b().get("text").getAsString()));
            return null;
        });

        open("GET", "api/v2/obec", r -> page(filter(arr(db, "obce"), o -> like(o, "nazov", r.q("nazov"))), r));
        open("GET", "api/v3/stat", r -> arr(db, "staty"));
        open("GET", "api/v3/lokalita", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(arr(db, "obce"), o -> r.q("obec") == null || eq(o, "nazov", r.q("obec")))) {
                for (JsonElement l : arr((JsonObject) e, "lokality")) {
                    if (like(json("n", l), "n", r.q("nazov"))) out.add(json("id", ((JsonObject) e).get("id").getAsString() + "-" + l.getAsString(),
                            "kodObec", ((JsonObject) e).get("id"), "nazov", l));
                }
            }
            return page(out, r);
        });
        open("GET", "api/v2/ulica", r -> page(strings(r, "ulice", r.q("ulica")), r));
        open("GET", "api/v2/psc", r -> page(strings(r, "psc", r.q("nazov")), r));
        open("POST", "api/v2/upload", r -> {
            String body = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
            // The part's headers (Content-Disposition with the file name, Content-Type, Content-Length), a blank line, the bytes
            // up to the boundary.
            String boundary = String.valueOf(r.header("Content-Type")).replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"([\\s\\S]*?)\\r\\n\\r\\n([\\s\\S]*?)\\r\\n--" + Pattern.quote(boundary)).matcher(body);
            boolean found = m.find();
            Matcher type = Pattern.compile("Content-Type: ([^\\r\\n]+)").matcher(found ? m.group(2) : "");
            JsonObject f = json("id", nextId(), "nazov", found ? new String(m.group(1).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8) : "subor", "contentType", type.find() ? type.group(1).trim() : "application/octet-stream",
                    "velkost", found ? m.group(3).length() : r.raw.length, "formular", r.q("formular"), "typ", r.q("typ"), "timeCrea", System.currentTimeMillis());
            arr(db, "subory").add(f);
            blobs.put(f.get("id").getAsString(), found ? m.group(3).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1) : r.raw);
            return f;
        });
    }

    private static boolean like(JsonObject o, String key, String part) {
        return part == null || part.isEmpty() || String.valueOf(str(o, key)).toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** Street names / postcodes of the city named in "obec" that contain part. */
    private static JsonArray strings(Req r, String key, String part) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(arr(db, "obce"), o -> r.q("obec") == null || eq(o, "nazov", r.q("obec")))) {
            for (JsonElement s : arr((JsonObject) e, key)) if (like(json("n", s), "n", part)) out.add(s);
        }
        return out;
    }

    /** The "page.page"/"page.size" slice (0-based) of a list. */
    private static JsonArray page(JsonArray a, Req r) {
        String pg = r.q("page.page"), sz = r.q("page.size");
        if (sz == null) return a;
        int size = Integer.parseInt(sz), from = (pg == null ? 0 : Integer.parseInt(pg)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(a.size(), from + size); i++) out.add(a.get(i));
        return out;
    }

    // ---- wallet, benefits, loyalty program, welcome bonus, benefit requests ----

    private static JsonObject wallet(JsonObject acct) {
        return obj(acct, "penazenka");
    }

    private static void wallet() {
        // WalletApi.getWalletData and legacy getBenefitGroupRequest.
        on("GET", "api/v2/benefit/skupina", r -> {
            JsonObject w = wallet(r.acct).deepCopy();
            if (w.has("skupina") && !w.get("skupina").isJsonNull()) {
                JsonObject g = w.getAsJsonObject("skupina");
                g.addProperty("pocetClenov", arr(w, "zoznam").size());
                g.addProperty("priznakAktualnyRok", String.valueOf(LocalDate.now().getYear()).equals(r.q("rok")));
                double sum = 0;
                for (JsonElement e : arr(w, "zoznam")) sum += num((JsonObject) e, "sumaClen");
                g.addProperty("sumaBenefit", sum);
                g.addProperty("sumaNevybaveneZiadosti", groupPending(w));
            }
            return w;
        });
        // WalletApi.getMiniSumar and legacy getBenefitMiniSumarRequest / getBenefitZiadostSumarRequest.
        on("GET", "api/v3/benefit/mini/sumar", r -> miniSummary(r));
        // The family group's members (maxi wallet) to claim a refund for.
        on("GET", "api/v2/benefit/ziadost/sumar", r -> {
            JsonObject w = wallet(r.acct);
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonElement e : arr(w, "zoznam")) {
                JsonObject m = ((JsonObject) e).deepCopy();
                if (!"A".equals(str(m, "stavKod"))) continue;
                JsonObject p = person(m.get("poistenecId").getAsLong());
                m.add("datumNarodenia", p.get("datumNarodenia"));
                m.addProperty("priznakZiadost", bool(obj(w, "skupina"), "akciaZiadostRefundacia"));
                total += num(m, "sumaClen");
                list.add(m);
            }
            return json("iban", obj(w, "skupina").get("iban"), "priznakSuhlasSpracovanieUdajov", bool(w, "priznakSuhlasSpracovanieUdajov"), "zoznam", list,
                    "penazenkaZostatok", total, "sumaNevybaveneZiadosti", groupPending(w), "upozornenia", Legacy.shortfall(groupPending(w), total));
        });
        on("GET", "api/v4/benefit/vitaj/sumar", r -> miniSummary(r));
        on("GET", "api/v4/benefit/vitaj/povolenie", r -> {
            JsonObject p = r.person(r.ql("poistenecId"));
            JsonObject v = obj(p, "vitaj");
            return json("povolenie", bool(v, "povolenie"), "rok", LocalDate.now().getYear(),
                    "ziadostZobrazenie", bool(v, "prihlaseny"));
        });
        on("POST", "api/v4/benefit/vitaj", r -> {
            JsonObject v = obj(r.person(r.b().get("poistenecId").getAsLong()), "vitaj");
            if (!bool(v, "povolenie") || bool(v, "prihlaseny")) throw new Http(400, "benefit.vitaj.nepovolene");
            v.addProperty("prihlaseny", true);
            obj(r.person(r.b().get("poistenecId").getAsLong()), "penazenkaMini").addProperty("priznakPenazenkaMini", true);
            wallet(r.acct).add("iban", r.b().get("iban"));
            wallet(r.acct).addProperty("priznakSuhlasSpracovanieUdajov", true);
            return null;
        });
        on("POST", "api/v4/benefit/vitaj/iban", r -> {
            wallet(r.acct).add("iban", r.b().get("iban"));
            return null;
        });

        on("GET", "api/v4/benefit/vernostny-program/{id}", r -> {
            JsonObject l = obj(r.person(r.pl("id")), "vernostnyProgram").deepCopy();
            l.add("vernostnyProgramBenefityPlatne", arr(db, "vernostneBenefity"));
            return l;
        });
        on("GET", "api/v4/benefit/vernostny-program/{id}/list", r -> arr(obj(r.person(r.pl("id")), "vernostnyProgram"), "zoznam"));
        on("POST", "api/v4/benefit/vernostny-program/{id}/registracia", r -> {
            if (!bool(r.b(), "suhlasVOP")) throw new Http(400, "vernostny.program.vop");
            JsonObject l = obj(r.person(r.pl("id")), "vernostnyProgram");
            l.addProperty("vernostnyProgramRegistracia", true);
            for (JsonElement e : arr(l, "zoznam")) ((JsonObject) e).addProperty("vernostnyProgramRegistracia", true);
            return null;
        });
        on("POST", "api/v4/benefit/vernostny-program/{id}/aktivacia/{kod}", r -> {
            JsonObject b = need(arr(obj(r.person(r.pl("id")), "vernostnyProgram"), "zoznam"), "benefitType", r.p("kod"));
            if (!bool(b, "aktivaciaDostupna")) throw new Http(400, "vernostny.program.aktivacia");
            b.addProperty("aktivaciaDostupna", false);
            return json("redirectUrl", r.base + "web/vernostny-program/" + r.p("kod"));
        });
        on("POST", "api/v4/benefit/vernostny-program/{id}/dialog/zobrazenie", r -> {
            obj(r.person(r.pl("id")), "vernostnyProgram").addProperty("dialogZobrazenie", false);
            return null;
        });

        // BenefitRequestApi and legacy getBenefitZiadost / typ / kontrola / post.
        // The types of one wallet: named, else a group member's (clenId) or an insured person's own.
        on("GET", "api/v2/benefit/ziadost/typ", r -> where(arr(db, "typyBenefitov"), "druh",
                r.q("druhPenazenky") != null ? r.q("druhPenazenky") : r.q("clenId") != null ? "MAXI" : "MINI"));
        on("GET", "api/v2/benefit/ziadost", r -> {
            Long pid = r.ql("poistenecId");
            return filter(where(arr(db, "ziadosti"), "nickname", str(r.acct, "nickname")), z -> (pid == null || eq(z, "poistenecId", pid))
                    && (r.q("rok") == null || eq(z, "rok", r.q("rok"))) && (r.q("druhPenazenky") == null || eq(z, "druhPenazenky", r.q("druhPenazenky")))
                    && (r.qs("stav").isEmpty() || List.of(String.join(",", r.qs("stav")).split(",")).contains(str(z, "kodStavZiadosti"))));
        });
        on("GET", "api/v2/benefit/ziadost/{id}", r -> need(where(arr(db, "ziadosti"), "nickname", str(r.acct, "nickname")), "id", r.p("id")));
        on("POST", "api/v2/benefit/ziadost/kontrola", r -> {
            JsonObject z = r.b(), t = find(arr(db, "typyBenefitov"), "kod", str(z, "benefitKod"));
            double max = t == null ? 0 : num(t, "maxSumaNaZiadost");
            boolean dup = !filter(arr(db, "ziadosti"), o -> eq(o, "pzsIco", str(z, "pzsIco")) && eq(o, "datumUhrady", z.get("datumUhrady"))
                    && eq(o, "sumaUhradena", z.get("sumaUhradena"))).isEmpty();
            JsonArray chyby = new JsonArray();
            if (t == null) chyby.add("Neznámy typ benefitu.");
            else if (max > 0 && num(z, "sumaPozadovana") > max) chyby.add("Maximálna suma na žiadosť je " + Legacy.eur(max) + ".");
            // The payee of the receipt: the provider or pharmacy with the IČO typed.
            JsonObject payee = find(arr(db, "pzs"), "ico", str(z, "pzsIco"));
            if (payee == null) chyby.add("Poskytovateľa zdravotnej starostlivosti ani lekáreň s IČO " + str(z, "pzsIco") + " sme nenašli.");
            return json("vysledok", chyby.isEmpty(), "chyby", chyby, "duplicitnaZiadost", dup,
                    "duplicitnaZiadostText", dup ? "Žiadosť s týmto dokladom už existuje." : null, "hlavnaZlozkaId", null,
                    "nazovPlatitela", payee == null ? null : str(payee, "nazov"), "upozornenia", new JsonArray());
        });
        on("POST", "api/v2/benefit/ziadost", r -> {
            JsonObject z = r.b().deepCopy();
            JsonObject clen = z.has("clenId") && !z.get("clenId").isJsonNull() ? need(arr(wallet(r.acct), "zoznam"), "id", z.get("clenId").getAsString()) : null;
            long pid = z.has("poistenecId") && !z.get("poistenecId").isJsonNull() ? z.get("poistenecId").getAsLong()
                    : clen != null ? clen.get("poistenecId").getAsLong() : r.acct.get("owner").getAsLong();
            JsonObject p = r.person(pid), t = find(arr(db, "typyBenefitov"), "kod", str(z, "benefitKod"));
            z.addProperty("id", nextId());
            z.addProperty("nickname", str(r.acct, "nickname"));
            z.addProperty("poistenecId", pid);
            for (String k : new String[] {"meno", "priezvisko", "datumNarodenia"}) z.add(k, p.get(k));
            z.addProperty("datumZiadosti", System.currentTimeMillis());
            z.addProperty("kodStavZiadosti", "E");
            z.addProperty("stavZiadosti", "Evidovaná");
            z.addProperty("finalnyStav", false);
            z.addProperty("akciaStorno", true);
            z.addProperty("akciaReklamacia", false);
            z.addProperty("akciaPrilohaPP", false);
            z.addProperty("intra", false);
            z.addProperty("sumaPozadovana", num(z, "sumaPozadovana"));
            z.addProperty("suma", Math.round(num(z, "sumaPozadovana") * 100) / 100.0);
            z.add("typBenefitu", t == null ? null : t.get("nazov"));
            z.add("druhBenefitu", t == null ? null : t.get("druh"));
            // The legacy refund form names no wallet: a group member's claim is the group's (MAXI), else the type's own.
            if (!z.has("druhPenazenky") || z.get("druhPenazenky").isJsonNull()) z.add("druhPenazenky", clen != null ? new com.google.gson.JsonPrimitive("MAXI") : t == null ? null : t.get("druh"));
            if (!z.has("rok")) z.addProperty("rok", LocalDate.now().getYear());
            arr(db, "ziadosti").add(z);
            draw(z, 1);
            Routes.message(r.acct, "BENEFIT", "Žiadosť o benefit", "Prijali sme vašu žiadosť o " + str(z, "typBenefitu") + ".");
            return null;
        });
        on("POST", "api/v3/benefit/ziadost/{id}/storno", r -> {
            JsonObject z = need(where(arr(db, "ziadosti"), "nickname", str(r.acct, "nickname")), "id", r.p("id"));
            if (!bool(z, "akciaStorno")) throw new Http(400, "ziadost.storno.nepovolene");
            // The app knows a request's states E, R, S, Z and C (EKodStavZiadosti; E: fully resolved): a cancelled one is closed as E.
            z.addProperty("kodStavZiadosti", "E");
            z.addProperty("stavZiadosti", "Stornovaná");
            z.addProperty("finalnyStav", true);
            z.addProperty("akciaStorno", false);
            z.addProperty("datumSpracovania", System.currentTimeMillis());
            draw(z, -1);
            return null;
        });
    }

    /** The sum asked in the person's claims of that wallet that are not resolved yet. */
    private static double pending(JsonElement poistenecId, String wallet) {
        double open = 0;
        for (JsonElement e : where(where(arr(db, "ziadosti"), "poistenecId", poistenecId), "druhPenazenky", wallet)) {
            if (!bool((JsonObject) e, "finalnyStav")) open += num((JsonObject) e, "sumaPozadovana");
        }
        return open;
    }

    /** The group's (MAXI wallet's) unresolved claims of its members. */
    private static double groupPending(JsonObject wallet) {
        double open = 0;
        for (JsonElement e : arr(wallet, "zoznam")) open += pending(((JsonObject) e).get("poistenecId"), "MAXI");
        return open;
    }

    /** A claim on a person's own wallet (mini or welcome) draws on, or when cancelled gives back to, what is left to draw. It keeps
     *  what the wallet holds less its open claims, below 0 when they exceed it (held = it + open claims): answered as never below 0. */
    private static void draw(JsonObject claim, int sign) {
        JsonObject m = obj(person(claim.get("poistenecId").getAsLong()), "penazenkaMini");
        if ((eq(claim, "druhPenazenky", "MINI") || eq(claim, "druhPenazenky", "VITAJ")) && m.has("sumaCerpatelna")) {
            m.addProperty("sumaCerpatelna", Math.round((num(m, "sumaCerpatelna") - sign * num(claim, "sumaPozadovana")) * 100) / 100.0);
        }
    }

    private static Object miniSummary(Req r) {
        JsonArray list = new JsonArray();
        double total = 0, open = 0;
        for (JsonObject p : personsOf(r.acct)) {
            JsonObject m = obj(p, "penazenkaMini");
            if (m.size() == 0) continue;
            JsonObject o = pick(p, "poistenecId", "meno", "priezvisko", "datumNarodenia");
            o.addProperty("id", p.get("poistenecId").getAsLong());
            for (String k : m.keySet()) o.add(k, m.get(k));
            // Open claims over what the wallet holds leave nothing to draw, not less (draw).
            o.addProperty("sumaCerpatelna", Math.max(0, num(m, "sumaCerpatelna")));
            o.addProperty("rok", LocalDate.now().getYear());
            // Mini and welcome claims draw on one balance (draw): both are pending on it.
            double own = pending(p.get("poistenecId"), "MINI") + pending(p.get("poistenecId"), "VITAJ");
            o.addProperty("sumaNevybaveneZiadosti", own);
            open += own;
            total += num(m, "sumaCerpatelna");
            list.add(o);
        }
        JsonObject w = wallet(r.acct);
        // It holds what is left to draw and its open claims, not yet paid out of it (as sumar/clen).
        double held = Math.round((total + open) * 100) / 100.0;
        return json("iban", w.get("iban"), "priznakSuhlasSpracovanieUdajov", bool(w, "priznakSuhlasSpracovanieUdajov"), "zoznam", list,
                "penazenkaZostatok", held, "sumaNevybaveneZiadosti", open, "upozornenia", Legacy.shortfall(open, held));
    }

    // ---- waiting lists, blood donor rewards (new APIs) ----

    private static void health() {
        on("GET", "api/v4/poistenec/cakacieListiny", r -> arr(r.person(r.ql("poistenecId")), "cakacieListiny"));
        on("GET", "api/v4/poistenec/cakacieListiny/{id}", r -> waitingDetail(r));
        on("GET", "api/v4/poistenec/cakacieListiny/{id}/pdf", r -> {
            JsonObject d = waitingDetail(r);
            return pdf("Cakacia listina " + str(d, "identifikatorNavrhu"), List.of(String.valueOf(str(d, "nazovPlanovanejMedicinskejSluzby")),
                    String.valueOf(str(d, "nazovPZSVytvarajucehoNavrh")), "Stav: " + str(d, "aktualnyStavVszpNazov")));
        });
        on("GET", "api/v4/poistenec/darcakrvi/odmena/{id}/adresa", r -> {
            JsonObject owner = person(r.acct.get("owner").getAsLong());
            JsonArray out = new JsonArray();
            boolean first = true, other = false;
            // The blood-donor API's own codes (TP, KA, IA: a temporary stay's address is another address); without one, an empty
            // IA slot the donor may fill in.
            for (JsonElement e : arr(owner, "kontaktneAdresy")) {
                JsonObject a = (JsonObject) e, t = null;
                for (JsonElement d : arr(db, "typyAdriesDarcu")) if (arr((JsonObject) d, "typyAdries").contains(a.get("kodTypAdresy"))) t = (JsonObject) d;
                if (t == null) continue;
                other |= eq(t, "kod", "IA");
                out.add(json("typAdresy", str(t, "kod"), "typAdresyNazov", str(a, "nazovTypAdresy"), "obec", str(a, "obec"),
                        "ulica", str(a, "ulica"), "cislo", str(a, "orientacneCislo"), "psc", str(a, "psc"), "priznakDostupna", true,
                        "priznakPredvolena", first, "priznakZmenaAdresy", true));
                first = false;
            }
            if (!other) out.add(json("typAdresy", "IA", "typAdresyNazov", str(need(arr(db, "typyAdriesDarcu"), "kod", "IA"), "nazov"), "obec", null,
                    "ulica", null, "cislo", null, "psc", null, "priznakDostupna", true, "priznakPredvolena", first, "priznakZmenaAdresy", true));
            return out;
        });
        on("POST", "api/v3/poistenec/darcakrvi/odmena/{id}/ziadost", Legacy::rewardRequest);
    }

    private static JsonObject waitingDetail(Req r) {
        JsonObject d = need(arr(r.person(r.ql("poistenecId")), "cakacieListiny"), "id", r.p("id")).deepCopy();
        d.add("idPoistenca", r.query.containsKey("poistenecId") ? com.google.gson.JsonParser.parseString(r.q("poistenecId")) : null);
        JsonElement planned = d.get("predpokladanyDatumPoskytnutiaPlanZS");
        // The detail carries the planned date as epoch millis in a string (the list as a number).
        if (planned != null && !planned.isJsonNull()) d.addProperty("predpokladanyDatumPoskytnutiaPlanZS", String.valueOf(planned.getAsLong()));
        return d;
    }

    // ---- providers, pharmacies, branches, enumerators ----

    private static void providers() {
        open("GET", "api/v2/pobocka", r -> {
            JsonArray out = arr(db, "pobocky").deepCopy();
            Double lat = r.q("gpsSirka") == null ? null : Double.valueOf(r.q("gpsSirka")), lon = r.q("gpsDlzka") == null ? null : Double.valueOf(r.q("gpsDlzka"));
            for (JsonElement e : out) {
                JsonObject b = (JsonObject) e, a = obj(b, "adresa");
                b.addProperty("priznakOtvorena", openNow(arr(b, "otvaracieHodiny")));
                if (lat != null) b.addProperty("vzdialenost", km(lat, lon, num(a, "gpsSirka"), num(a, "gpsDlzka")));
            }
            return out;
        });
        // The provider detail's report goes out on the public Retrofit (no token); the legacy complaint sends one.
        open("POST", "api/v2/pzs/reklamacia", r -> {
            arr(db, "reklamacie").add(r.b());
            return null;
        });
        open("GET", "api/v4/pzs/ciselnik/kraj", r -> arr(db, "kraje"));
        open("GET", "api/v4/pzs/ciselnik/odbornostskupina", r -> arr(db, "odbornosti"));
        open("GET", "api/v2/pzs/ciselnik/odbornostskupina", r -> arr(db, "odbornosti"));
        open("GET", "api/v2/IPEPciselniky/pov", r -> arr(db, "typyPov"));
        open("GET", "api/v4/pzs/list", ServiceRoutes::pzsList);
        open("GET", "api/v2/pzs/list", ServiceRoutes::pzsList);
        open("GET", "api/v4/pzs/map", ServiceRoutes::pzsMap);
        open("GET", "api/v2/pzs/map", ServiceRoutes::pzsMap);
        open("GET", "api/v4/pzs/{id}", r -> provider(r, r.p("id")));
        open("GET", "api/v2/pzs/{id}", r -> provider(r, r.p("id")));
        on("GET", "api/v4/pzs/objednavanie/{id}/{pid}", r -> {
            r.person(r.pl("pid"));
            JsonObject p = need(arr(db, "pzs"), "id", r.p("id"));
            return new com.google.gson.JsonPrimitive(r.base + "web/objednavanie/" + str(p, "kodNZ") + "?poistenec=" + r.p("pid"));
        });
    }

    private static JsonObject provider(Req r, String id) {
        JsonObject p = need(arr(db, "pzs"), "id", id).deepCopy();
        p.addProperty("priznakOtvorene", openNow(arr(p, "otvaracieHodiny")));
        return p;
    }

    private static Object pzsList(Req r) {
        Double lat = r.q("lat") == null ? null : Double.valueOf(r.q("lat")), lon = r.q("lon") == null ? null : Double.valueOf(r.q("lon"));
        JsonArray all = filter(arr(db, "pzs"), p -> (like(p, "nazov", r.q("fulltext")) || like(p, "adresa", r.q("fulltext")))
                && (r.q("kraj") == null || eq(p, "kraj", r.q("kraj"))) && (r.q("obec") == null || like(p, "obec", r.q("obec")))
                && (r.q("typZariadenia") == null || eq(p, "typZariadenia", r.q("typZariadenia")))
                && (r.q("odbornostSkupina") == null || r.q("odbornostSkupina").isEmpty() || List.of(r.q("odbornostSkupina").split(",")).contains(str(p, "odbornostSkupina")))
                && (r.q("kodyNZ") == null || List.of(r.q("kodyNZ").split(",")).contains(str(p, "kodNZ")))
                && (!"true".equals(r.q("eReceptVszp")) || bool(p, "ereceptVszp"))
                && (!"true".equals(r.q("zazmluvnenost")) || bool(p, "zazmluvnenost"))
                && (!"true".equals(r.q("autentifikaciaVLekarni")) || bool(p, "autentifikaciaVLekarni"))
                && (r.q("objednavaniePoistenecId") == null || booking(p)));
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            JsonObject p = provider(r, str((JsonObject) e, "id"));
            if (lat != null) {
                JsonObject l = obj(p, "location");
                double d = km(lat, lon, num(l, "lat"), num(l, "lon"));
                if (r.q("radiusKM") != null && d > Double.parseDouble(r.q("radiusKM"))) continue;
                // The radius is asked in km; the app reads the distance in metres.
                p.addProperty("distance", Math.round(d * 1000));
            }
            list.add(p);
        }
        List<JsonElement> sorted = list.asList();
        if (lat != null) sorted.sort((a, b) -> Double.compare(num((JsonObject) a, "distance"), num((JsonObject) b, "distance")));
        int size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size")), page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(sorted.size(), (page + 1) * size); i++) content.add(sorted.get(i));
        int pages = (sorted.size() + size - 1) / size;
        return json("content", content, "totalPages", pages, "totalElements", sorted.size(), "size", size, "number", page,
                "numberOfElements", content.size(), "firstPage", page == 0, "lastPage", page >= pages - 1, "first", page == 0, "last", page >= pages - 1);
    }

    /** Takes online appointments: its booking is free or paid ("plateneObjednanie"), not unknown. */
    private static boolean booking(JsonObject p) {
        return p.has("plateneObjednanie") && !p.get("plateneObjednanie").isJsonNull();
    }

    /** Map objects in the box: providers as POIs, or a CLUSTER per geohash cell ("precision" chars) of at least "threshold" providers. */
    private static Object pzsMap(Req r) {
        java.util.Map<String, JsonArray> cells = new java.util.LinkedHashMap<>();
        int precision = r.q("precision") == null ? 12 : Integer.parseInt(r.q("precision"));
        for (JsonElement e : arr(db, "pzs")) {
            JsonObject p = (JsonObject) e, l = obj(p, "location");
            if (r.q("topLat") != null && (num(l, "lat") > Double.parseDouble(r.q("topLat")) || num(l, "lat") < Double.parseDouble(r.q("bottomLat"))
                    || num(l, "lon") < Double.parseDouble(r.q("leftLon")) || num(l, "lon") > Double.parseDouble(r.q("rightLon")))) continue;
            if ((r.q("typZariadenia") != null && !eq(p, "typZariadenia", r.q("typZariadenia"))) || !like(p, "nazov", r.q("fulltext"))
                    || (r.q("odbornostSkupina") != null && !List.of(r.q("odbornostSkupina").split(",\\s*")).contains(str(p, "odbornostSkupina")))
                    || ("true".equals(r.q("eReceptVszp")) && !bool(p, "ereceptVszp")) || ("true".equals(r.q("zazmluvnenost")) && !bool(p, "zazmluvnenost"))
                    || ("true".equals(r.q("autentifikaciaVLekarni")) && !bool(p, "autentifikaciaVLekarni"))
                    || (r.q("objednavaniePoistenecId") != null && !booking(p))) continue;
            cells.computeIfAbsent(geohash(num(l, "lat"), num(l, "lon"), precision), k -> new JsonArray()).add(p);
        }
        int threshold = r.q("threshold") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("threshold"));
        JsonArray objects = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> c : cells.entrySet()) {
            if (c.getValue().size() >= threshold) {
                double lat = 0, lon = 0;
                for (JsonElement e : c.getValue()) {
                    lat += num(obj((JsonObject) e, "location"), "lat") / c.getValue().size();
                    lon += num(obj((JsonObject) e, "location"), "lon") / c.getValue().size();
                }
                objects.add(json("type", "CLUSTER", "count", c.getValue().size(), "geohash", c.getKey(), "location", json("lat", lat, "lon", lon)));
                continue;
            }
            for (JsonElement e : c.getValue()) {
                JsonObject p = (JsonObject) e;
                JsonObject o = pick(p, "location", "nazov", "id", "zazmluvnenost", "ereceptVszp", "typZariadenia", "autentifikaciaVLekarni");
                o.addProperty("type", "POI");
                o.add("skupinaOdbornost", p.get("odbornostSkupina"));
                objects.add(o);
            }
        }
        return json("objects", objects);
    }

    static String geohash(double lat, double lon, int precision) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] la = {-90, 90}, lo = {-180, 180};
        StringBuilder h = new StringBuilder();
        int bit = 0, ch = 0;
        boolean even = true;
        while (h.length() < precision) {
            double[] range = even ? lo : la;
            double v = even ? lon : lat, mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (v >= mid) {
                ch |= 1;
                range[0] = mid;
            } else range[1] = mid;
            even = !even;
            if (++bit == 5) {
                h.append(base32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return h.toString();
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    /** Open now by the hours list (day index "denId" 1=Monday or day name prefix, casOd/casDo "HH:mm"). */
    static boolean openNow(JsonArray hours) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : hours) {
            JsonObject h = (JsonObject) e;
            boolean today = h.has("denId") ? h.get("denId").getAsInt() == now.getDayOfWeek().getValue()
                    : String.valueOf(str(h, "denSkrateny")).equalsIgnoreCase(List.of("Po", "Ut", "St", "Št", "Pi", "So", "Ne").get(now.getDayOfWeek().getValue() - 1));
            if (today && h.has("casOd") && !now.toLocalTime().isBefore(LocalTime.parse(str(h, "casOd")))
                    && now.toLocalTime().isBefore(LocalTime.parse(str(h, "casDo")))) return true;
        }
        return false;
    }

    // ---- sport program ----

    private static JsonObject sportOf(Req r) {
        return obj(r.acct, "sportovyProgram");
    }

    private static void sport() {
        // registraciaPovolena: the program's section is open to the insured person (the app shows its entry by it).
        on("GET", "api/v4/sportovyprogram/registracia", r -> json("registraciaPovolena", bool(sportOf(r), "povoleny"),
                "registrovanost", bool(sportOf(r), "registrovany")));
        on("POST", "api/v4/sportovyprogram/registracia", r -> {
            if (!bool(r.b(), "suhlasVop")) throw new Http(400, "sportovy.program.vop");
            sportOf(r).addProperty("registrovany", true);
            sportOf(r).add("prezyvka", r.b().get("prezyvka"));
            return null;
        });
        on("GET", "api/v4/sportovyprogram/sumar", r -> {
            JsonObject today = json("kroky", 0.0, "kalorie", 0.0, "vzdialenost", 0.0);
            String day = LocalDate.now().toString();
            for (JsonElement e : arr(sportOf(r), "healthData")) {
                JsonObject h = (JsonObject) e;
                if (!String.valueOf(str(h, "datum")).startsWith(day)) continue;
                String key = String.valueOf(str(h, "type")).toLowerCase(Locale.ROOT);
                today.addProperty(key, num(today, key) + num(h, "value"));
            }
            JsonObject ch = challenges(r);
            return json("aktivneVyzvy", ch.get("aktivneVyzvy"), "dnesnaAktivita", today, "najnovsieVyzvy", ch.getAsJsonObject("vsetkyVyzvy").get("verejneVyzvy"));
        });
        on("GET", "api/v4/sportovyprogram/vyzvy", r -> challenges(r));
        on("GET", "api/v4/sportovyprogram/detailVyzvy", r -> {
            JsonObject c = need(arr(db, "vyzvy"), "id", r.q("vyzvaId")).deepCopy();
            boolean joined = arr(sportOf(r), "vyzvy").contains(c.get("id"));
            // A challenge the person has not joined is public to them (VEREJNA: the app offers to join it).
            if (!joined) c.addProperty("stav", "VEREJNA");
            c.addProperty("registrovanost", joined);
            c.addProperty("registraciaPovolena", !joined && bool(sportOf(r), "registrovany"));
            double mine = progress(r, c);
            JsonArray board = arr(c, "rebricek");
            JsonObject me = json("prezyvka", str(sportOf(r), "prezyvka"), "plnenie", mine, "prihlasenyPoistenec", true, "miesto", 0);
            if (joined) board.add(me);
            List<JsonElement> sorted = board.asList();
            sorted.sort((a, b) -> Double.compare(num((JsonObject) b, "plnenie"), num((JsonObject) a, "plnenie")));
            long place = 0, minePlace = 0;
            for (JsonElement e : sorted) {
                ((JsonObject) e).addProperty("miesto", ++place);
                if (bool((JsonObject) e, "prihlasenyPoistenec")) minePlace = place;
            }
            // Joined without consent to show the nickname (suhlasSMenomPrezyvkou false): ranked, but not on the public board.
            if (joined && !bool(obj(sportOf(r), "suhlasSMenomPrezyvkou"), c.get("id").getAsString())) board.remove(me);
            c.remove("rebricek");
            return json("vyzva", withDateTimes(c.deepCopy()), "rebricek", board, "plnenieVyzvy", joined ? json("miestoVRebricku", minePlace, "plnenieVyzvy", mine,
                    "cielVyzvy", num(c, "cielVyzvyHodnota"), "casDoUkoncenia", remaining(c)) : null);
        });
        on("POST", "api/v4/sportovyprogram/vyzva/registracia", r -> {
            JsonObject c = need(arr(db, "vyzvy"), "id", r.b().get("vyzvaId"));
            if (!bool(sportOf(r), "registrovany") || !bool(r.b(), "suhlasSoSutaznymiPodmienkami")) throw new Http(400, "vyzva.registracia.nepovolena");
            if (!arr(sportOf(r), "vyzvy").contains(c.get("id"))) {
                arr(sportOf(r), "vyzvy").add(c.get("id"));
                c.addProperty("pocetLudi", c.get("pocetLudi").getAsInt() + 1);
            }
            obj(sportOf(r), "suhlasSMenomPrezyvkou").addProperty(c.get("id").getAsString(), bool(r.b(), "suhlasSMenomPrezyvkou"));
            return null;
        });
        on("POST", "api/v4/sportovyprogram/healthData", r -> {
            JsonArray ids = new JsonArray();
            JsonArray held = arr(sportOf(r), "healthData");
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject h = ((JsonObject) e).deepCopy();
                h.addProperty("id", nextId());
                // A day sent again (today, as it grows) replaces what the device sent for it before.
                String day = String.valueOf(str(h, "datum")).substring(0, Math.min(10, String.valueOf(str(h, "datum")).length()));
                for (int i = held.size() - 1; i >= 0; i--) {
                    JsonObject o = (JsonObject) held.get(i);
                    if (String.valueOf(str(o, "datum")).startsWith(day) && eq(o, "type", str(h, "type")) && eq(o, "zariadenieId", str(h, "zariadenieId"))) held.remove(i);
                }
                held.add(h);
                ids.add(h.get("id"));
            }
            return json("ids", ids);
        });
        // The days the backend asks the device for: from the last day it holds data of (which may have grown) through
        // today; with nothing held yet, today.
        on("GET", "api/v4/sportovyprogram/healthData/sync", r -> {
            LocalDate today = LocalDate.now(), last = null;
            for (JsonElement e : arr(sportOf(r), "healthData")) {
                LocalDate day = LocalDate.parse(String.valueOf(str((JsonObject) e, "datum")).substring(0, 10));
                if (last == null || day.isAfter(last)) last = day;
            }
            JsonArray days = new JsonArray();
            for (LocalDate d = last == null || last.isAfter(today) ? today : last; !d.isAfter(today); d = d.plusDays(1)) days.add(d + "T00:00:00Z");
            return json("zoznamDatumov", days);
        });
    }

    private static JsonObject challenges(Req r) {
        JsonArray active = new JsonArray(), ended = new JsonArray(), open = new JsonArray();
        String diff = r.q("obtiaznostVyzvy"), type = r.q("typVyzvy"), state = r.q("stavVyzvy");
        for (JsonElement e : arr(db, "vyzvy")) {
            JsonObject c = (JsonObject) e;
            if ((diff != null && !eq(c, "obtiaznost", diff)) || (type != null && !eq(c, "typVyzvy", type)) || (state != null && !eq(c, "stav", state))) continue;
            boolean joined = arr(sportOf(r), "vyzvy").contains(c.get("id"));
            boolean over = LocalDate.parse(str(c, "trvanieDo")).isBefore(LocalDate.now());
            if (joined) {
                JsonObject a = pick(c, "id", "jednotkyVyzvy", "nazovVyzvy", "typVyzvy", "obtiaznost", "stav");
                a.add("cielVyzvy", c.get("cielVyzvyHodnota"));
                a.addProperty("plnenieVyzvy", progress(r, c));
                a.add("casDoUkoncenia", remaining(c));
                a.add("miestoVRebricku", null);
                (over ? ended : active).add(a);
            } else if (!over) {
                JsonObject o = pick(c, "cielVyzvy", "darcek", "darcekPopis", "id", "jednotkyVyzvy", "nazovVyzvy", "typVyzvy", "trvanieDo", "trvanieOd", "obtiaznost", "stav");
                o.addProperty("stav", "VEREJNA");
                o.addProperty("registraciaPovolena", bool(sportOf(r), "registrovany"));
                open.add(withDateTimes(o));
            }
        }
        return json("aktivneVyzvy", active, "ukonceneVyzvy", ended, "vsetkyVyzvy", json("aktivneVyzvy", active, "verejneVyzvy", open));
    }

    /** The API sends a challenge's period as date-times (yyyy-MM-dd'T'HH:mm:ssXXX); the state keeps its days. */
    private static JsonObject withDateTimes(JsonObject c) {
        for (String k : new String[]{"trvanieOd", "trvanieDo"}) {
            if (str(c, k) != null) c.addProperty(k, LocalDate.parse(str(c, k)).atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        }
        return c;
    }

    /** Sum of the synced values of the challenge's type within its period. */
    private static double progress(Req r, JsonObject c) {
        double sum = 0;
        for (JsonElement e : arr(sportOf(r), "healthData")) {
            JsonObject h = (JsonObject) e;
            String d = String.valueOf(str(h, "datum"));
            if (d.length() < 10 || !eq(h, "type", str(c, "typVyzvy"))) continue;
            LocalDate day = LocalDate.parse(d.substring(0, 10));
            if (!day.isBefore(LocalDate.parse(str(c, "trvanieOd"))) && !day.isAfter(LocalDate.parse(str(c, "trvanieDo")))) sum += num(h, "value");
        }
        return sum;
    }

    private static JsonObject remaining(JsonObject c) {
        long hours = Math.max(0, java.time.Duration.between(LocalDateTime.now(), LocalDate.parse(str(c, "trvanieDo")).plusDays(1).atStartOfDay()).toHours());
        return json("dni", (int) (hours / 24), "hodiny", (int) (hours % 24));
    }

    // ---- other hosts: Huawei site API, sport RSS feed, onboarding service ----

    private static void hosts() {
        // Unlike Huawei's site service, which resolves the point from its own map data, this route
        // answers with the seeded town nearest the point (only towns with gps count), its first
        // street and postcode and returnCode "0", and with an empty sites list when no town has
        // gps.
        open("POST", "huawei/mapApi/v1/siteService/reverseGeocode", r -> {
            JsonObject loc = obj(r.b(), "location");
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonElement e : arr(db, "obce")) {
                JsonObject o = (JsonObject) e;
                if (!o.has("gps")) continue;
                double d = km(num(loc, "lat"), num(loc, "lng"), num(obj(o, "gps"), "lat"), num(obj(o, "gps"), "lng"));
                if (d < bestKm) {
                    bestKm = d;
                    best = o;
                }
            }
            JsonArray sites = new JsonArray();
            if (best != null) {
                String street = arr(best, "ulice").isEmpty() ? null : arr(best, "ulice").get(0).getAsString();
                sites.add(json("formatAddress", (street == null ? "" : street + ", ") + str(best, "nazov") + ", Slovensko",
                        "address", json("country", "Slovensko", "adminArea", str(best, "kraj"), "locality", str(best, "nazov"),
                                "postalCode", arr(best, "psc").isEmpty() ? null : arr(best, "psc").get(0).getAsString(), "thoroughfare", street),
                        "location", loc, "poi", null));
            }
            return json("returnCode", "0", "sites", sites);
        });
        open("GET", "rss/", r -> {
            StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Športový program</title><link>")
                    .append(r.base).append("rss/</link><description>Články</description>");
            // The feed's pages (?page=N, from 1) hold 10 articles each; past the last, a page is empty.
            int page = r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
            List<JsonElement> all = arr(db, "clanky").asList();
            for (JsonElement e : all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10))) {
                JsonObject a = (JsonObject) e;
                x.append("<item><title>").append(str(a, "nazov")).append("</title><link>").append(r.base).append("rss/").append(str(a, "id"))
                        .append("</link><description>").append(str(a, "text")).append("</description><category>").append(str(a, "kategoria"))
                        .append("</category><pubDate>")
                        .append(java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.Instant.ofEpochMilli(a.get("datum").getAsLong()).atZone(java.time.ZoneId.systemDefault())))
                        .append("</pubDate>");
                // An article's picture (its obrazok) is its image enclosure; an article without one has none.
                if (str(a, "obrazok") != null) x.append("<enclosure url=\"").append(r.base).append("api/v3/marketing/banner/0/").append(str(a, "obrazok")).append("\" type=\"image/png\"/>");
                x.append("</item>");
            }
            return Raw.of("application/rss+xml; charset=utf-8", x.append("</channel></rss>").toString());
        });
        open("GET", "rss/{id}", r -> {
            JsonObject a = need(arr(db, "clanky"), "id", r.p("id"));
            return Raw.of("text/html; charset=utf-8", "<html><body><h1>" + str(a, "nazov") + "</h1><p>" + str(a, "text") + "</p></body></html>");
        });

        // Logging cloud (ConstantProvider.loadLoggingCloudUrl): error reports the app posts.
        open("POST", "logging/", r -> {
            arr(db, "logy").add(r.b());
            return json("status", "OK");
        });

        // Onboarding (identity verification) service: process, captured assets, extracted ID data.
        open("GET", "onboarding/v1/create", r -> {
            JsonObject p = obj(db, "onboardingNastavenia").deepCopy();
            p.addProperty("onboardingProcessId", token());
            p.addProperty("authorizationToken", token());
            p.addProperty("onboardingProcessState", "IN_PROGRESS");
            p.add("assets", new JsonArray());
            arr(db, "onboarding").add(p);
            JsonObject out = p.deepCopy();
            out.addProperty("resultCode", 0);
            return out;
        });
        open("DELETE", "onboarding/v1/{id}", r -> {
            remove(arr(db, "onboarding"), "onboardingProcessId", r.p("id"));
            return json("resultCode", 0);
        });
        open("POST", "onboarding/v1/{id}/assets", r -> {
            JsonObject p = onboarding(r);
            for (JsonElement e : arr(r.b(), "assets")) arr(p, "assets").add(json("assetType", str((JsonObject) e, "assetType"), "size", String.valueOf(str((JsonObject) e, "assetData")).length()));
            List<String> types = new java.util.ArrayList<>();
            for (JsonElement e : arr(p, "assets")) types.add(str((JsonObject) e, "assetType"));
            String state = types.contains("LIVENESS_PASSIVE") ? "BIOMETRY_DONE" : types.contains("ID_CARD_FRONT") && types.contains("ID_CARD_BACK") ? "ID_DONE" : "IN_PROGRESS";
            p.addProperty("onboardingProcessState", state);
            return json("resultCode", 0);
        });
        open("GET", "onboarding/v1/{id}/state", r -> {
            JsonObject p = onboarding(r);
            return json("onboardingProcessState", str(p, "onboardingProcessState"), "onboardingToken", str(p, "onboardingToken"),
                    "failReasons", new JsonArray(), "refreshTime", 1000);
        });
        open("GET", "onboarding/v1/{id}/idcarddata", r -> {
            JsonObject p = onboarding(r);
            if (!p.has("idCardData")) {
                // Data "read" from the ID card: the first account owner's person, as the seed's test subject.
                JsonObject o = person(((JsonObject) arr(db, "accounts").get(0)).get("owner").getAsLong());
                JsonObject d = obj(db, "obcianskyPreukaz").deepCopy();
                d.add("firstName", o.get("meno"));
                d.add("surname", o.get("priezvisko"));
                d.add("personalNo", o.get("rodneCislo"));
                d.addProperty("dateBirth", LocalDate.ofEpochDay(o.get("datumNarodenia").getAsLong() / 86_400_000L).toString());
                p.add("idCardData", d);
            }
            JsonObject out = p.getAsJsonObject("idCardData").deepCopy();
            out.addProperty("resultCode", "0");
            return out;
        });
        open("POST", "onboarding/v1/{id}/idcarddata", r -> {
            JsonObject p = onboarding(r);
            if (!eq(p, "onboardingProcessState", "BIOMETRY_DONE") && !eq(p, "onboardingProcessState", "SUCCESSFUL")) throw new Http(409, "onboarding.state");
            p.add("idCardData", r.b());
            p.addProperty("onboardingProcessState", "SUCCESSFUL");
            p.addProperty("onboardingToken", token());
            return json("resultCode", 0);
        });
    }

    private static JsonObject onboarding(Req r) {
        JsonObject p = need(arr(db, "onboarding"), "onboardingProcessId", r.p("id"));
        String auth = r.header("Authorization");
        if (auth == null || !auth.endsWith(str(p, "authorizationToken"))) throw new Http(401, "invalid_token");
        return p;
    }
}
