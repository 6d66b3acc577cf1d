package standin;

import static standin.BackendStandIn.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/**
 * Legacy IVszpApi routes not shared with the new APIs (those in Routes/ServiceRoutes serve both shapes).
 * Per-person health data lives in the person's "zdravie" object of the seed.
 */
final class Legacy {

    private Legacy() {
    }

    private static JsonObject health(Req r, String idParam) {
        return obj(r.person(r.pl(idParam)), "zdravie");
    }

    static void register() {
        open("GET", "api/v2/config", r -> {
            JsonObject c = obj(db, "config");
            return json("priznakPlatbyMenu", bool(c, "priznakPlatbyMenu"), "poistenecPrihlaskaUrl", r.base + "web/prihlaska",
                    "odstavky", arr(c, "odstavky"));
        });

        // My health: doctors, prevention, prescriptions, health-care record, medicaments, vaccines.
        on("GET", "api/v2/poistenec/{id}/mojilekari", r -> arr(health(r, "id"), "mojiLekari"));
        on("GET", "api/v2/poistenec/{id}/preventivnaprehliadka", r -> arr(health(r, "id"), "prevencia"));
        on("GET", "api/v2/poistenec/{id}/erecept/nevybratelieky", r -> {
            JsonObject p = r.person(r.pl("id"));
            JsonObject o = pick(p, "meno", "priezvisko", "rodneCislo");
            JsonArray visits = arr(obj(p, "zdravie"), "navstevy");
            o.add("navstevy", filter(visits, v -> !arr(v, "recepty").isEmpty()));
            o.add("interakcie", interactions(obj(p, "zdravie")));
            JsonArray adresy = arr(p, "adresy");
            o.addProperty("adresa", adresy.isEmpty() ? null : str((JsonObject) adresy.get(0), "ulica") + " " + str((JsonObject) adresy.get(0), "orientacneCislo") + ", " + str((JsonObject) adresy.get(0), "obec"));
            return o;
        });
        on("POST", "api/v2/poistenec/{id}/erecept/email", r -> {
            r.person(r.pl("id"));
            Routes.message(r.acct, "ERECEPT", "E-recept odoslaný", "E-recept " + r.q("ciarovyKod") + " bol odoslaný na " + r.q("email") + ".");
            return null;
        });
        // The share PDF of one e-prescription (by its barcode) and a medicine's package leaflet (by its code).
        on("GET", "api/v2/poistenec/{id}/erecept/pdf", r -> {
            JsonObject p = r.person(r.pl("id"));
            for (JsonElement v : arr(obj(p, "zdravie"), "navstevy")) {
                JsonObject rx = find(arr((JsonObject) v, "recepty"), "ciarovyKod", r.q("ciarovyKod"));
                if (rx == null) continue;
                return pdf("E-recept " + str(rx, "ciarovyKod"), List.of(str(p, "meno") + " " + str(p, "priezvisko") + ", " + str(p, "rodneCislo"),
                        str(rx, "nazovLieku") + " " + str(rx, "doplnokLieku") + ", balenia: " + str(rx, "pocetBaleni"), "Davkovanie: " + str(rx, "prepisDavkovania"),
                        "Diagnoza: " + str(rx, "kodDiagnozy") + " " + str(rx, "nazovDiagnozy"), "Predpisal: " + str(rx, "menoPriezviskoPredpisujuceho")
                                + " (" + str(rx, "kodPredpisujucehoLekara") + ")", "Datum predpisu: " + LocalDate.ofEpochDay(rx.get("datumPredpis").getAsLong() / 86_400_000L)
                                + ", platnost " + str(rx, "pocetDniPlatnostiReceptu") + " dni"));
            }
            throw new Http(404, "exception.NotFound.err");
        });
        on("GET", "api/v2/zs/pribalovyletak/{kod}", r -> {
            JsonObject m = medicine(r, r.p("kod"));
            return pdf("Pribalovy letak " + str(m, "nazovLieku"), List.of(str(m, "nazovLieku") + (str(m, "doplnokLieku") == null ? "" : " " + str(m, "doplnokLieku")),
                    "Kod lieku: " + r.p("kod"), "Ucinna latka (ATC): " + (str(m, "kodATC") == null ? "-" : str(m, "kodATC") + " " + str(m, "nazovATC"))));
        });
        on("GET", "api/v2/poistenec/{id}/zdravotnastarostlivost", r -> {
            JsonObject h = health(r, "id");
            String text = r.q("hladanyVyraz");
            JsonArray items = filter(arr(h, "zdravotnaStarostlivost"), z -> (!"true".equals(r.q("lenLieky")) || z.has("liek"))
                    && (!"true".equals(r.q("lenNavstevy")) || z.has("navstevaLekara"))
                    && (!"true".equals(r.q("antibiotika")) || bool(z, "antibiotikum"))
                    && (r.q("stavLieku") == null || eq(obj(z.deepCopy(), "liek"), "stavLieku", r.q("stavLieku")))
                    && (r.q("kodyLiekov") == null || r.q("kodyLiekov").contains(String.valueOf(str(obj(z.deepCopy(), "liek"), "kodLieku"))))
                    && (text == null || text.isEmpty() || z.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))));
            JsonObject page = paged(items, r.ql("pagePage"), r.ql("pageSize"));
            double saved = 0;
            for (JsonElement e : arr(h, "uspora")) saved += num((JsonObject) e, "uspora");
            page.addProperty("celkovaUspora", saved);
            page.add("interakcie", interactions(h));
            return page;
        });
        on("GET", "api/v2/poistenec/{id}/liekovakarta/uspora", r -> arr(health(r, "id"), "uspora"));
        on("GET", "api/v2/poistenec/{id}/interakcialiekov/zavazne", r -> interactionPage(r, true));
        on("GET", "api/v2/poistenec/{id}/interakcialiekov/menejzavazne", r -> interactionPage(r, false));
        on("GET", "api/v2/zs/generikum/{kod}", r -> generics(r));
        on("GET", "api/v3/zs/generikum/{pid}/{kod}", r -> {
            r.person(r.pl("pid"));
            return generics(r);
        });
        on("GET", "api/v3/poistenec/{id}/ockovaci-kalendar", r -> json("ockovania", arr(health(r, "id"), "ockovania")));
        on("GET", "api/v3/poistenec/{id}/ockovaci-kalendar/sekcie", r -> arr(db, "ockovaciKalendarSekcie"));
        on("POST", "api/v3/poistenec/{id}/ockovaci-kalendar/absolvovane", r -> {
            JsonObject v = need(arr(health(r, "id"), "ockovania"), "idOckovania", r.b().get("ockovanieId"));
            v.add("absolvovane", r.b().get("absolvovane"));
            v.addProperty("zadanePoistencom", true);
            return null;
        });

        // Ratings and health-care claims (REX).
        on("POST", "api/v2/pzs/hodnotenie", r -> {
            JsonObject b = r.b();
            r.person(b.get("poistenecId").getAsLong());
            arr(db, "hodnotenia").add(b);
            return null;
        });
        on("GET", "api/v2/pzs/hodnotenie/overenie", r -> {
            r.person(r.ql("poistenecId"));
            JsonObject done = find(filter(arr(db, "hodnotenia"), h -> eq(h, "poistenecId", r.q("poistenecId"))
                    && eq(h, "kodLekara", r.q("kodLekara")) && eq(h, "datumUdalosti", r.q("datumUdalosti"))), "kodLekara", r.q("kodLekara"));
            return json("hodnota", done == null, "hodnotenie", done == null ? null : done.get("hodnotenie"),
                    "textHodnotenia", done == null ? null : done.get("textHodnotenia"));
        });
        open("GET", "api/v2/rex/ciselnik/dovod-reklamacie-zs", r -> arr(db, "dovodyReklamacie"));
        on("GET", "api/v2/rex/stav/rlk", r -> claimState(r, "kodLieku", r.q("kodLieku")));
        on("GET", "api/v2/rex/stav/rmv", r -> claimState(r, "kodLekara", r.q("kodLekara")));
        on("POST", "api/v2/rex/zmena", r -> {
            JsonObject p = r.person(r.ql("idVztahKVsZP"));
            JsonObject b = r.b();
            JsonObject detail = b.has("reklamaciaLieku") ? obj(b, "reklamaciaLieku") : obj(b, "reklamaciaVysetrenia");
            long now = System.currentTimeMillis();
            JsonObject zmena = b.deepCopy();
            String kind = "rlk".equals(str(b, "typZmeny")) ? "Reklamácia lieku" : "Reklamácia zdravotnej starostlivosti";
            // The envelope is a claim (REX); the change type goes with its request.
            JsonObject z = json("id", nextId(), "stavCode", "E", "stavName", "Evidovaná", "typCode", "REX", "typName", kind,
                    "datumEvidencie", now, "datumPrevzatia", null, "datumVybavenia", null, "odpoved", null, "vztahKVsZP", p.get("poistenecId"),
                    "subjektId", p.get("subjektId"), "meno", str(p, "meno"), "priezvisko", str(p, "priezvisko"), "nickname", str(r.acct, "nickname"),
                    "epobocka", false, "prilohy", arr(b, "prilohy"), "reklamacia", true,
                    "kodLieku", detail.get("kodLieku"), "kodLekara", detail.has("kodOsetrujucehoLekara") ? detail.get("kodOsetrujucehoLekara") : null);
            z.add("ziadosti", new JsonArray());
            ((JsonArray) z.get("ziadosti")).add(json("id", nextId(), "datumEvidencie", now, "stavCode", "E", "stavName", "Evidovaná",
                    "typCode", str(b, "typZmeny"), "podtypPopis", kind, "meno", str(p, "meno"), "priezvisko", str(p, "priezvisko"), "nickname", str(r.acct, "nickname"), "zmena", zmena));
            arr(p, "oznamenia").add(z);
            Routes.message(r.acct, "REKLAMACIA", kind, "Prijali sme vašu reklamáciu.");
            return null;
        });
        on("GET", "api/v2/rex/{id}", r -> notice(r, r.p("id")));
        on("GET", "api/v2/ozn/detailOznamenia", r -> notice(r, r.q("obalkaId")));
        on("GET", "api/v3/oznamenie/zoznam", r -> filter(arr(r.person(r.ql("idVztahKVsZP")), "oznamenia"),
                o -> !bool(o, "reklamacia") && (r.q("typ") == null || eq(o, "typCode", r.q("typ")))));
        on("GET", "api/v3/oznamenie/reklamacia", r -> where(arr(r.person(r.ql("idVztahKVsZP")), "oznamenia"), "reklamacia", true));
        // The id is a notice's change (ziadostZmenaId); the notice goes with its last change.
        on("DELETE", "api/v3/oznamenie/zmena/{id}", r -> {
            for (JsonObject p : personsOf(r.acct)) {
                for (JsonElement e : arr(p, "oznamenia")) {
                    JsonArray changes = arr((JsonObject) e, "ziadosti");
                    if (!remove(changes, "id", r.p("id"))) continue;
                    if (changes.isEmpty()) arr(p, "oznamenia").remove(e);
                    return null;
                }
            }
            throw new Http(404, "exception.NotFound.err");
        });

        // Health wallet (benefit group), members, legacy benefit requests.
        on("POST", "api/v2/benefit/skupina", r -> {
            JsonObject w = obj(r.acct, "penazenka");
            JsonObject owner = person(r.acct.get("owner").getAsLong());
            w.add("skupina", json("identifikatorSkupiny", (int) (nextId() % 100000), "menoSpravca", str(owner, "meno"), "priezviskoSpravca",
                    str(owner, "priezvisko"), "iban", str(r.b(), "iban"), "pocetClenov", 1, "sumaBenefit", 0.0, "maxPocet", false,
                    "maxPocetClenov", 5, "aktivnaPenazenka", true, "pocetClenovAktivnaPenazenka", 1, "priznakAktualnyRok", true,
                    "akciaZiadostRefundacia", true, "existujeZiadost", false));
            obj(w, "sumar").addProperty("priznakSkupina", true);
            obj(w, "sumar").addProperty("priznakSpravca", true);
            arr(w, "zoznam").add(member(owner, true));
            // The persons the owner represents join at once.
            for (JsonElement e : arr(r.b(), "zastupovaneOsoby")) {
                JsonObject m = member(r.person(((JsonObject) e).get("poistenecId").getAsLong()), false);
                m.addProperty("stavKod", "A");
                m.addProperty("stav", "Aktívny");
                m.addProperty("priznakMojeDieta", true);
                arr(w, "zoznam").add(m);
            }
            return null;
        });
        on("POST", "api/v2/benefit/skupina/iban", r -> {
            obj(obj(r.acct, "penazenka"), "skupina").add("iban", r.b().get("iban"));
            return null;
        });
        on("GET", "api/v2/benefit/skupina/zastupovanaosoba", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : personsOf(r.acct)) if (!eq(r.acct, "owner", p.get("poistenecId"))) out.add(pick(p, "poistenecId", "meno", "priezvisko", "datumNarodenia"));
            return out;
        });
        on("POST", "api/v2/benefit/clen", r -> {
            String rc = String.valueOf(str(r.b(), "rc")).replace("/", "");
            JsonObject p = null;
            for (JsonElement e : arr(db, "persons")) if (rc.equals(String.valueOf(str((JsonObject) e, "rodneCislo")).replace("/", ""))) p = (JsonObject) e;
            if (p == null) throw new Http(400, "es.err.pouzivatel.nieJePoistenecVsZP");
            JsonArray zoznam = arr(obj(r.acct, "penazenka"), "zoznam");
            // The check (kontrola=true) adds a person not yet in the group; one already in it asks for confirmation.
            boolean already = find(zoznam, "poistenecId", p.get("poistenecId")) != null;
            JsonObject m = member(p, false);
            // An invited person this account represents confirms the invitation here.
            m.addProperty("akciaPotvrdit", personOf(r.acct, p.get("poistenecId").getAsLong()) != null);
            if (!already) zoznam.add(m);
            m.addProperty("result", !already);
            return m;
        });
        on("DELETE", "api/v2/benefit/clen/{id}", r -> {
            if (!remove(arr(obj(r.acct, "penazenka"), "zoznam"), "id", r.p("id"))) throw new Http(404, "exception.NotFound.err");
            return null;
        });
        on("POST", "api/v2/benefit/clen/{id}/potvrdenie", r -> {
            JsonObject m = need(arr(obj(r.acct, "penazenka"), "zoznam"), "id", r.p("id"));
            boolean yes = bool(r.b(), "potvrdenie");
            m.addProperty("stavKod", yes ? "A" : "Z");
            m.addProperty("stav", yes ? "Aktívny" : "Zamietnutý");
            m.addProperty("akciaPotvrdit", false);
            return null;
        });
        on("GET", "api/v3/benefit/skupina/rok", r -> {
            JsonArray out = new JsonArray();
            int y = LocalDate.now().getYear();
            for (int i = 0; i < 3; i++) out.add(json("rok", y - i, "aktualny", i == 0));
            return out;
        });
        open("GET", "api/v3/IPEPciselniky/benefitziadoststav", r -> arr(db, "stavyZiadosti"));
        on("GET", "api/v2/benefit/ziadost/sumar/clen", r -> {
            JsonObject p = r.person(r.ql("poistenecId"));
            double open = 0;
            // The balance answered is the person's own (mini) wallet's: only the open claims drawn on it (mini and welcome, as ServiceRoutes.draw), no group claims.
            for (JsonElement e : where(arr(db, "ziadosti"), "poistenecId", p.get("poistenecId"))) {
                JsonObject z = (JsonObject) e;
                if (!bool(z, "finalnyStav") && (eq(z, "druhPenazenky", "MINI") || eq(z, "druhPenazenky", "VITAJ"))) open += num(z, "sumaPozadovana");
            }
            // It holds what is left to draw and its open claims, not yet paid out of it (draw takes them off what is left).
            double held = Math.round((num(obj(p, "penazenkaMini"), "sumaCerpatelna") + open) * 100) / 100.0;
            return json("priznakSpravca", eq(r.acct, "owner", p.get("poistenecId")), "sumaNevybaveneZiadosti", open,
                    "penazenkaZostatok", held, "upozornenia", shortfall(open, held));
        });
        on("POST", "api/v3/benefit/mini", r -> {
            JsonObject m = obj(r.person(r.b().get("poistenecId").getAsLong()), "penazenkaMini");
            m.addProperty("priznakPenazenkaMini", true);
            obj(r.acct, "penazenka").add("iban", r.b().get("iban"));
            obj(r.acct, "penazenka").addProperty("priznakSuhlasSpracovanieUdajov", true);
            return null;
        });
        on("POST", "api/v3/benefit/ziadost/{id}/prilohapp", r -> {
            JsonObject z = need(where(arr(db, "ziadosti"), "nickname", str(r.acct, "nickname")), "id", r.p("id"));
            arr(z, "prilohy").add(json("kodTypPrilohy", "PP", "uploadId", r.b().get("uploadId")));
            z.addProperty("akciaPrilohaPP", false);
            return null;
        });
        on("GET", "api/v3/benefit/ziadost/{id}/stavspracovania", r -> {
            JsonObject z = need(where(arr(db, "ziadosti"), "nickname", str(r.acct, "nickname")), "id", r.p("id"));
            // The four steps of the processing (ResponseRequestClaimState): registered, in processing, resolved, paid out;
            // a step not reached yet is gray and undated, a resolved request that pays nothing has no fourth step.
            boolean done = bool(z, "finalnyStav"), approved = done && eq(z, "kodStavZiadosti", "S");
            boolean processing = done || !eq(z, "kodStavZiadosti", "E");
            JsonObject out = new JsonObject();
            out.add("firstEvent", json("date", z.get("datumZiadosti"), "circleColorFlag", "green", "eventLabel", "Žiadosť prijatá",
                    "eventSublabel", str(z, "typBenefitu"), "benefitDetail", "Požadovaná suma " + eur(num(z, "sumaPozadovana")), "value", num(z, "sumaPozadovana")));
            out.add("secondEvent", json("circleColorFlag", processing ? "green" : "gray", "eventLabel", "V riešení",
                    "eventSublabel", done ? null : str(z, "vyjadrenie"), "attention", bool(z, "akciaPrilohaPP")));
            out.add("thirdEvent", json("date", done ? z.get("datumSpracovania") : null, "circleColorFlag", !done ? "gray" : approved ? "green" : "red",
                    "eventLabel", done ? str(z, "stavZiadosti") : "Vybavenie žiadosti", "eventSublabel", done ? str(z, "vyjadrenie") : null));
            if (!done || approved) out.add("fourthEvent", json("date", approved ? z.get("datumSpracovania") : null, "circleColorFlag", approved ? "green" : "gray",
                    "eventLabel", approved ? "Príspevok vyplatený" : "Výplata príspevku",
                    "benefitDetail", approved ? "Schválená suma " + eur(num(z, "sumaSchvalena")) : null, "value", approved ? num(z, "sumaSchvalena") : null));
            return out;
        });

        // Blood donor.
        on("GET", "api/v3/poistenec/darcakrvi", r -> {
            JsonObject d = donor(r);
            JsonObject out = d.deepCopy();
            JsonObject p = person(r.acct.get("owner").getAsLong());
            for (String k : new String[] {"meno", "priezvisko", "rodneCislo", "datumNarodenia"}) out.add(k, p.get(k));
            JsonArray darovania = arr(d, "darovania");
            out.addProperty("pocetDarovani", darovania.size());
            long first = Long.MAX_VALUE, last = 0;
            for (JsonElement e : darovania) {
                long t = ((JsonObject) e).get("datumDarovania").getAsLong();
                first = Math.min(first, t);
                last = Math.max(last, t);
            }
            out.add("datumPrvehoDarovania", darovania.isEmpty() ? null : new com.google.gson.JsonPrimitive(first));
            out.add("datumPoslednehoDarovania", darovania.isEmpty() ? null : new com.google.gson.JsonPrimitive(last));
            out.addProperty("urlVOP", r.base + "web/darcovia/vop");
            out.addProperty("urlBenefity", r.base + "web/darcovia/benefity");
            return out;
        });
        on("POST", "api/v3/poistenec/darcakrvi", r -> {
            JsonObject d = donor(r);
            d.addProperty("registrovany", true);
            d.addProperty("priznakNovaRegistraciaDarcu", false);
            d.add("suhlas", r.b().get("suhlas"));
            d.add("priloha", file(r.b().get("prilohaId")));
            if (r.b().has("darovanie") && !r.b().get("darovanie").isJsonNull()) addDonation(d, obj(r.b(), "darovanie"));
            if (r.b().has("ocenenie") && !r.b().get("ocenenie").isJsonNull()) addAward(d, obj(r.b(), "ocenenie"));
            return null;
        });
        on("POST", "api/v3/poistenec/darcakrvi/suhlas", r -> {
            donor(r).addProperty("suhlas", "true".equals(r.q("suhlas")));
            return null;
        });
        on("GET", "api/v3/poistenec/darcakrvi/druhocenenia", r -> arr(db, "druhyOcenenia"));
        on("GET", "api/v3/poistenec/darcakrvi/odmeny", r -> arr(db, "druhyOdmien"));
        on("GET", "api/v3/poistenec/darcakrvi/typodberu", r -> arr(db, "typyOdberu"));
        on("GET", "api/v4/poistenec/darcakrvi/sposobdorucenia", r -> arr(db, "sposobyDorucenia"));
        on("POST", "api/v3/poistenec/darcakrvi/darovanie", r -> {
            addDonation(donor(r), r.b());
            return null;
        });
        on("POST", "api/v3/poistenec/darcakrvi/ocenenie", r -> {
            addAward(donor(r), r.b());
            return null;
        });
        on("DELETE", "api/v3/poistenec/darcakrvi/darovanie/{id}", r -> {
            if (!remove(arr(donor(r), "darovania"), "id", r.p("id"))) throw new Http(404, "exception.NotFound.err");
            return null;
        });
        on("DELETE", "api/v3/poistenec/darcakrvi/ocenenie/{id}", r -> {
            if (!remove(arr(donor(r), "ocenenia"), "id", r.p("id"))) throw new Http(404, "exception.NotFound.err");
            return null;
        });
        on("POST", "api/v4/poistenec/darcakrvi/priloha/{id}/edit", r -> {
            JsonObject d = donor(r);
            // The id in the path is the attachment being replaced (a donation's, an award's, else the donor card's).
            for (String list : new String[] {"darovania", "ocenenia"}) {
                JsonObject o = null;
                for (JsonElement e : arr(d, list)) {
                    JsonElement f = ((JsonObject) e).get("priloha");
                    if (f != null && f.isJsonObject() && String.valueOf(((JsonObject) f).get("id")).equals(r.p("id"))) o = (JsonObject) e;
                }
                if (o != null) {
                    o.add("priloha", file(r.b().get("uploadId")));
                    return null;
                }
            }
            d.add("priloha", file(r.b().get("uploadId")));
            return null;
        });
        on("GET", "api/v3/poistenec/darcakrvi/priloha/{id}", r -> {
            JsonObject f = need(arr(db, "subory"), "id", r.p("id"));
            byte[] data = ServiceRoutes.blobs.get(f.get("id").getAsString());
            // A seeded file carries its bytes in the seed (base64 "obsah").
            if (data == null && f.has("obsah")) data = java.util.Base64.getDecoder().decode(str(f, "obsah"));
            if (data == null) throw new Http(404, "exception.NotFound.err");
            return new Raw(200, str(f, "contentType"), data, null);
        });
        on("GET", "api/v4/poistenec/darcakrvi/odmena/{id}", r -> need(arr(donor(r), "odmeny"), "id", r.p("id")));
        on("POST", "api/v4/poistenec/darcakrvi/odmena/{id}/prevzatie", r -> {
            JsonObject o = need(arr(donor(r), "odmeny"), "id", r.p("id"));
            o.addProperty("stavKod", "T");
            o.addProperty("stav", "prevzatá");
            o.addProperty("datumPrevzatia", System.currentTimeMillis());
            o.addProperty("akciaPrevzatie", false);
            return null;
        });
    }

    static Object rewardRequest(Req r) {
        JsonObject o = need(arr(donor(r), "odmeny"), "id", r.p("id"));
        if (!bool(o, "akciaZiadostOdmena")) throw new Http(400, "odmena.ziadost.nepovolena");
        for (String k : r.b().keySet()) o.add(k, r.b().get(k));
        String way = str(r.b(), "sposobVyzdvihnutiaKod");
        JsonObject wayType = find(arr(db, "sposobyDorucenia"), "kod", way);
        o.addProperty("sposobVyzdvihnutia", way);
        o.add("sposobVyzdvihnutiaNazov", wayType == null ? null : wayType.get("nazov"));
        if ("P".equals(way)) {
            // Picked up at the branch (or its office) the donor chose, named as the branch list names it: the branch's name, else the office's.
            JsonObject b = str(r.b(), "kodExpozitura") != null ? need(arr(db, "pobocky"), "kodExpozitura", str(r.b(), "kodExpozitura"))
                    : need(arr(db, "pobocky"), "kodPobocka", str(r.b(), "kodPobocka"));
            String name = str(b, "nazovPobocka");
            o.add("pobocka", json("nazov", name == null || name.isBlank() ? str(b, "nazovExpozitura") : name));
        } else {
            JsonObject t = find(arr(db, "typyAdriesDarcu"), "kod", str(r.b(), "typAdresy"));
            o.add("typAdresyNazov", t == null ? null : t.get("nazov"));
            o.addProperty("adresa", str(r.b(), "ulica") + " " + str(r.b(), "cislo") + ", " + str(r.b(), "psc") + " " + str(r.b(), "obec"));
        }
        // The insurer has the reward ready at the branch (O), or sends it by post (L), at once; the donor then confirms receiving it.
        o.addProperty("datumPoziadania", System.currentTimeMillis());
        o.addProperty("datumOdoslania", System.currentTimeMillis());
        o.addProperty("stavKod", "P".equals(way) ? "O" : "L");
        o.addProperty("stav", "P".equals(way) ? "pripravené na pobočke" : "odoslané poštou");
        o.addProperty("akciaZiadostOdmena", false);
        o.addProperty("akciaPrevzatie", true);
        return null;
    }

    /** What the state knows of a medicine by its code: from the account's prescriptions and health record, else the generics list. */
    private static JsonObject medicine(Req r, String code) {
        JsonObject out = null;
        for (JsonObject p : personsOf(r.acct)) {
            for (JsonElement v : arr(obj(p, "zdravie"), "navstevy")) if (out == null) out = find(arr((JsonObject) v, "recepty"), "kodLieku", code);
            for (JsonElement z : arr(obj(p, "zdravie"), "zdravotnaStarostlivost")) {
                JsonElement l = ((JsonObject) z).get("liek");
                if (out == null && l != null && eq(l.getAsJsonObject(), "kodLieku", code)) out = l.getAsJsonObject();
            }
        }
        for (JsonElement e : arr(db, "generika")) {
            JsonObject g = (JsonObject) e, alt = find(arr(g, "alternativy"), "kod", code);
            if (out == null && eq(g, "kodLieku", code)) out = g;
            if (out == null && alt != null) out = json("nazovLieku", str(alt, "nazov"), "doplnokLieku", str(alt, "doplnokNazvu"));
        }
        if (out == null) throw new Http(404, "exception.NotFound.err");
        return out;
    }

    /** A wallet's warnings (listed behind the app's header icon): its open claims exceed what it holds. */
    static JsonArray shortfall(double open, double held) {
        JsonArray upozornenia = new JsonArray();
        if (open > held) upozornenia.add("Nevybavené žiadosti (" + eur(open) + ") prevyšujú zostatok peňaženky (" + eur(held) + ").");
        return upozornenia;
    }

    static String eur(double sum) {
        return String.format(new Locale("sk"), "%.2f €", sum);
    }

    private static JsonObject donor(Req r) {
        JsonObject p = person(r.acct.get("owner").getAsLong());
        // Someone with no donor record is not yet registered as a donor (as eva.horvathova's record is): the app offers the registration.
        if (!p.has("darcaKrvi")) p.add("darcaKrvi", json("registrovany", false, "priznakNovaRegistraciaDarcu", true, "suhlas", false, "priloha", null,
                "pobocka", null, "najvyssieOcenenie", null, "priznakDarcaNemaVek", false, "akciaDarovanie", true, "akciaOcenenie", true,
                "odberMinDate", day(-3650), "ocenenieMinDate", day(-3650), "darovania", new JsonArray(), "ocenenia", new JsonArray(), "odmeny", new JsonArray()));
        return obj(p, "darcaKrvi");
    }

    private static JsonObject file(JsonElement id) {
        JsonObject f = id == null || id.isJsonNull() ? null : find(arr(db, "subory"), "id", id);
        return f == null ? null : json("id", f.get("id"), "filename", f.get("nazov"), "size", f.get("velkost"), "contentType", f.get("contentType"),
                "created", f.get("timeCrea"));
    }

    private static void addDonation(JsonObject d, JsonObject b) {
        JsonObject type = find(arr(db, "typyOdberu"), "kod", str(b, "typOdberuKod"));
        arr(d, "darovania").add(json("id", nextId(), "datumDarovania", b.get("datumDarovania"), "miestoDarovania", str(b, "miestoDarovania"),
                "typOdberu", type == null ? str(b, "typOdberuKod") : str(type, "nazov"), "potvrdenie", false, "datumPotvrdenia", null,
                "priloha", file(b.get("prilohaId"))));
    }

    private static void addAward(JsonObject d, JsonObject b) {
        JsonObject type = find(arr(db, "druhyOcenenia"), "kod", str(b, "druhOceneniaKod"));
        arr(d, "ocenenia").add(json("id", nextId(), "datumZiskaniaOcenenia", b.get("datumUdelenia"),
                "nazovOcenenia", type == null ? str(b, "druhOceneniaKod") : str(type, "nazov"), "potvrdenie", false, "datumPotvrdenia", null,
                "priloha", file(b.get("prilohaId"))));
    }

    private static JsonObject member(JsonObject p, boolean admin) {
        return json("id", nextId(), "poistenecId", p.get("poistenecId"), "meno", str(p, "meno"), "priezvisko", str(p, "priezvisko"),
                "priznakSpravca", admin, "priznakVlastnikKonta", admin, "priznakMojeDieta", false, "stavKod", admin ? "A" : "P",
                "stav", admin ? "Aktívny" : "Pozvaný", "datumPridania", System.currentTimeMillis(), "akciaPotvrdit", false, "akciaOdobrat", !admin,
                "prislusnostSkupina", true, "identifikatorSkupiny", 0, "sumaClen", Math.max(0, num(obj(p, "penazenkaMini"), "sumaCerpatelna")));
    }

    private static JsonObject notice(Req r, String id) {
        for (JsonObject p : personsOf(r.acct)) {
            JsonObject o = find(arr(p, "oznamenia"), "id", id);
            if (o != null) return o;
        }
        // The detail goes back to its list when the record is gone (CPresenterClaimDetail: NOTIFICATION_NO_RECORD_FOUND).
        throw new Http(404, "sk.telleza.ipep.konto.biz.err.record-not-found");
    }

    private static JsonObject claimState(Req r, String key, String value) {
        JsonObject c = find(where(arr(r.person(r.ql("idVztahKVsZP")), "oznamenia"), "reklamacia", true), key, value);
        return json("priznakReklamacia", c != null, "ziadostObalkaId", c == null ? null : c.get("id"), "datumZiadosti", c == null ? null : c.get("datumEvidencie"));
    }

    private static JsonObject interactions(JsonObject h) {
        return json("zavazne", where(arr(h, "interakcie"), "zavazne", true).size(), "menejZavazne", where(arr(h, "interakcie"), "zavazne", false).size());
    }

    private static Object interactionPage(Req r, boolean serious) {
        String codes = r.q("kodyLiekov");
        JsonArray items = filter(where(arr(health(r, "id"), "interakcie"), "zavazne", serious),
                i -> codes == null || codes.contains(str(i, "kodLieku1")) || codes.contains(str(i, "kodLieku2")));
        return paged(items, r.ql("pagePage"), r.ql("pageSize"));
    }

    private static Object generics(Req r) {
        JsonObject g = find(arr(db, "generika"), "kodLieku", r.p("kod"));
        JsonArray list = g == null ? new JsonArray() : arr(g, "alternativy");
        JsonObject out = paged(list, r.ql("pagePage"), r.ql("pageSize"));
        if (g != null) for (String k : g.keySet()) if (!k.equals("alternativy")) out.add(k, g.get(k));
        return out;
    }

    static JsonObject paged(JsonArray a, Long page, Long size) {
        long pg = page == null ? 0 : page, sz = size == null ? Math.max(1, a.size()) : size;
        JsonArray content = new JsonArray();
        for (long i = pg * sz; i < Math.min(a.size(), (pg + 1) * sz); i++) content.add(a.get((int) i));
        long pages = (a.size() + sz - 1) / sz;
        return json("content", content, "totalPages", pages, "totalElements", a.size(), "size", sz, "number", pg,
                "numberOfElements", content.size(), "firstPage", pg == 0, "lastPage", pg >= pages - 1);
    }
}
