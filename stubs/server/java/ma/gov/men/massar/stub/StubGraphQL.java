/*
 * Answers GraphQL requests from an in-memory StubStore. The constructor reads stub/schema.graphqls
 * from the class path and wires in three scalars (DateTime, Uuid, Decimal) and the data fetchers
 * of the Query and Mutation fields. It then builds the GraphQL engine once. execute runs each
 * request while holding the store's monitor and returns the result in its specification map form.
 * Query fetchers scan the store's lists and build their answers from copied records with derived
 * fields added. Upsert mutations look up a record by its id or key, create one with store.nextId()
 * when none is found, and copy only the input keys that are present. Refused arguments raise
 * StubException, which comes back as a GraphQL error.
 */
package ma.gov.men.massar.stub;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server (not the real one): the GraphQL side of the stub server. The
 * schema (stub/schema.graphqls) is written from the app's operation documents; every root field
 * that the app selects is answered here from the {@link StubStore} and the field's arguments, and
 * every mutation changes the store.
 */
public final class StubGraphQL {
    private final StubStore store;
    private final GraphQL graphQL;
    /** Base address of the file endpoints, handed out as the "ApiUrl" parameter. */
    private final String apiUrl;

    public StubGraphQL(StubStore store, String apiUrl) {
        this.store = store;
        this.apiUrl = apiUrl;
        TypeDefinitionRegistry types;
        try (InputStream in = StubGraphQL.class.getResourceAsStream("/stub/schema.graphqls")) {
            if (in == null) throw new IllegalStateException("stub/schema.graphqls not on the class path");
            types = new SchemaParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTimeScalar())
                .scalar(uuidScalar())
                .scalar(decimalScalar())
                .type(queries())
                .type(mutations())
                .build();
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring);
        this.graphQL = GraphQL.newGraphQL(schema).build();
    }

    /** Runs one request; the store is changed and read by one request at a time. */
    public Map<String, Object> execute(String query, String operationName, Map<String, Object> variables) {
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query(query)
                .operationName(operationName)
                .variables(variables == null ? Collections.emptyMap() : variables)
                .build();
        synchronized (store) {
            ExecutionResult result = graphQL.execute(input);
            return result.toSpecification();
        }
    }

    // =========================================================================================
    // Queries

    /** A student as infoEleve answers it: the record with its groups and the sessions' subjects of its level. */
    private Map<String, Object> infoEleve(int idEleve) {
        Map<String, Object> eleve = require(store.find("eleves", "idEleve", idEleve), "idEleve", idEleve);
        Map<String, Object> out = new LinkedHashMap<>(eleve);
        List<Map<String, Object>> groupes = new ArrayList<>();
        for (Map<String, Object> g : store.list("groupes")) {
            if (containsNumber(g.get("idEleves"), idEleve)) {
                groupes.add(rec("idGroup", g.get("idGroup"), "labelGrouope", g.get("labelGrouope")));
            }
        }
        out.put("groupes", groupes);
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (Map<String, Object> s : store.list("sessions")) {
            List<Map<String, Object>> matieres = new ArrayList<>();
            for (Map<String, Object> m : store.list("matieres")) {
                if (!StubStore.same(m.get("nefstat"), eleve.get("nefstat"))) continue;
                Map<String, Object> mm = new LinkedHashMap<>(m);
                mm.put("cc", s.get("cc"));
                matieres.add(mm);
            }
            sessions.add(rec("idSession", s.get("idSession"), "matieres", matieres));
        }
        out.put("session", sessions);
        return out;
    }

    private TypeRuntimeWiring.Builder queries() {
        TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Query");
        q.dataFetcher("parametres", env -> {
            List<Map<String, Object>> out = new ArrayList<>(store.list("parametres"));
            out.add(rec("key", "ApiUrl", "value", apiUrl));
            out.add(rec("key", "DateSysteme", "value", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))); // the app reads it in its server form (DateUtils.SERVER_FORMAT)
            return out;
        });
        q.dataFetcher("elevesByTuteur", env -> {
            Map<String, Object> tuteur = store.find("tuteurs", "cin", env.getArgument("cin"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : tuteur == null ? Collections.emptyList() : (List<?>) tuteur.get("idEleves")) {
                out.add(infoEleve(StubStore.toInt(id)));
            }
            return out;
        });
        q.dataFetcher("infoEleve", env -> infoEleve(env.getArgument("idEleve")));
        q.dataFetcher("elevesParGroupe", env -> {
            int idProf = env.getArgument("idProf");
            Set<String> classes = new LinkedHashSet<>();
            for (Map<String, Object> e : store.list("edt")) {
                if (StubStore.same(e.get("idenseignant"), idProf)) classes.add((String) e.get("idClasse"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String idClasse : classes) {
                List<Map<String, Object>> groupes = new ArrayList<>();
                for (Map<String, Object> g : store.list("groupes")) {
                    if (StubStore.same(g.get("idClasse"), idClasse)) groupes.add(g);
                }
                out.add(rec("idClasse", idClasse, "groupes", groupes));
            }
            return out;
        });
        q.dataFetcher("classes", env -> {
            // the teacher's classes and subjects in the timetable, each with its students and the
            // continuous controls of a session (the first session's numbering)
            int idProf = env.getArgument("idProf");
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            for (Map<String, Object> e : store.list("edt")) {
                if (!StubStore.same(e.get("idenseignant"), idProf)) continue;
                String idClasse = (String) e.get("idClasse");
                Map<String, Object> classe = store.find("classes", "idClasse", idClasse);
                Map<String, Object> matiere = store.find("matieres", "cdMatiere", e.get("cdMatire"));
                List<Map<String, Object>> eleves = new ArrayList<>();
                for (Map<String, Object> el : store.list("eleves")) {
                    if (!StubStore.same(el.get("idClasse"), idClasse)) continue;
                    Map<String, Object> eleve = new LinkedHashMap<>(el);
                    eleve.put("hashedId", el.get("idEleve"));
                    eleve.put("genre", el.containsKey("genre") ? el.get("genre") : 0);
                    eleves.add(eleve);
                }
                out.computeIfAbsent(idClasse + "/" + e.get("cdMatire"), k -> rec("idClasse", idClasse,
                        "hashedIdClasse", store.list("classes").indexOf(classe) + 1, "label", e.get("cdClasse"),
                        "cdMatiere", e.get("cdMatire"), "labelMatiereAr", matiere == null ? e.get("labelMatiereAR") : matiere.get("labelAr"),
                        "labelMatiereFr", matiere == null ? e.get("labelMatiereFR") : matiere.get("labelFr"),
                        "nefstat", e.get("nefstat"), "saisieOriontation", classe != null && Boolean.TRUE.equals(classe.get("saisieOriontation")),
                        "cc", store.list("sessions").isEmpty() ? new ArrayList<>() : store.list("sessions").get(0).get("cc"),
                        "eleves", eleves, "subMatieres", new ArrayList<>()));
            }
            return new ArrayList<>(out.values());
        });
        q.dataFetcher("cursusScolaire", env -> {
            List<Object> ids = env.getArgument("idEleves");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : store.list("cursus")) {
                if (ids == null || containsNumber(ids, StubStore.toInt(c.get("idElve")))) out.add(c);
            }
            return out;
        });
        q.dataFetcher("bulletins", env -> {
            int idAnnee = env.getArgument("idAnne");
            int idEleve = env.getArgument("idElve");
            for (Map<String, Object> b : store.list("bulletins")) {
                if (StubStore.same(b.get("idEleve"), idEleve) && StubStore.same(b.get("idAnnee"), idAnnee)) return b;
            }
            return null;
        });
        q.dataFetcher("currentYearExams", env -> store.list("examens"));
        q.dataFetcher("joursFeries", env -> {
            LocalDate start = schoolYearStart(date(env.getArgument("date")).toLocalDate());
            String from = start.atStartOfDay().format(StubStore.DATE_TIME);
            String to = start.plusYears(1).atStartOfDay().format(StubStore.DATE_TIME);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : store.list("joursFeries")) {
                String d = (String) j.get("date_debut");
                if (d.compareTo(from) >= 0 && d.compareTo(to) < 0) out.add(j);
            }
            return out;
        });
        q.dataFetcher("edtClasse", env -> {
            LocalDate day = date(env.getArgument("date")).toLocalDate();
            LocalDate monday = day.with(DayOfWeek.MONDAY);
            List<Object> idClasses = env.getArgument("idClasses");
            return expandTimetable(monday.atStartOfDay(), monday.plusDays(6).atTime(LocalTime.MAX),
                    e -> idClasses == null || containsString(idClasses, e.get("idClasse")), false);
        });
        q.dataFetcher("seances", env -> {
            int idProf = env.getArgument("idProf");
            return expandTimetable(date(env.getArgument("dateDebut")), date(env.getArgument("dateFin")),
                    e -> StubStore.same(e.get("idenseignant"), idProf), true);
        });
        q.dataFetcher("seancesParCLasse", env -> {
            List<Object> idClasses = env.getArgument("idClasses");
            return expandTimetable(date(env.getArgument("dateDebut")), date(env.getArgument("dateFin")),
                    e -> idClasses == null || containsString(idClasses, e.get("idClasse")), true);
        });
        q.dataFetcher("absences", env -> StubStore.filter(store.list("absences"), env.getArgument("where")));
        q.dataFetcher("allContolContinues", env -> StubStore.filter(store.list("controles"), env.getArgument("where")));
        q.dataFetcher("homeWork", env -> StubStore.filter(store.list("devoirs"), env.getArgument("where")));
        q.dataFetcher("devoirsRendus", env -> StubStore.filter(store.list("devoirsRendus"), env.getArgument("where")));
        q.dataFetcher("notification", env -> {
            List<Map<String, Object>> out = StubStore.filter(store.list("notifications"), env.getArgument("where"));
            out.sort(Comparator.comparing((Map<String, Object> n) -> String.valueOf(n.get("date_Notification"))).reversed());
            return out;
        });
        q.dataFetcher("listRefAvisOriontation", env -> store.list("refAvis"));
        q.dataFetcher("listAvisOrientation", env -> {
            // one row a student of the class: the opinion given in this subject, none (null) yet
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : store.list("eleves")) {
                if (!StubStore.same(e.get("idClasse"), env.getArgument("idClasse"))) continue;
                Map<String, Object> avis = null;
                for (Map<String, Object> a : store.list("avisOrientation")) {
                    if (StubStore.same(a.get("idEleve"), e.get("idEleve")) && StubStore.same(a.get("cdMatiere"), env.getArgument("cdMatiere"))) avis = a;
                }
                out.add(rec("idEleve", e.get("idEleve"), "id_NiveauEleve", avis == null ? null : avis.get("id_NiveauEleve"),
                        "idClasse", e.get("idClasse")));
            }
            return out;
        });
        q.dataFetcher("enseignant", env -> {
            int id = env.getArgument("idEnseignant");
            return require(store.find("enseignants", "idEnseignant", id), "idEnseignant", id);
        });
        q.dataFetcher("notesParEleve", env -> {
            List<Map<String, Object>> eleves = env.getArgument("eleves");
            Set<Integer> ids = new LinkedHashSet<>();
            for (Map<String, Object> e : eleves) if (e != null) ids.add(StubStore.toInt(e.get("idEleve")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : store.list("notes")) {
                if (!ids.contains(StubStore.toInt(n.get("idEleve")))) continue;
                Map<String, Object> copy = new LinkedHashMap<>(n);
                copy.put("moy", average(store.list("notes"), m -> StubStore.same(m.get("idEleve"), n.get("idEleve"))
                        && StubStore.same(m.get("cdMatiere"), n.get("cdMatiere"))
                        && StubStore.same(m.get("idSession"), n.get("idSession"))));
                out.add(copy);
            }
            return out;
        });
        q.dataFetcher("notesParClasse", env -> {
            String idClasse = env.getArgument("idClasse");
            String cdMatiere = env.getArgument("cdMatiere");
            int idCc = env.getArgument("idControleContunue");
            int idSession = env.getArgument("idSession");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : store.list("eleves")) {
                if (!StubStore.same(e.get("idClasse"), idClasse)) continue;
                Map<String, Object> note = findNote(e.get("idEleve"), cdMatiere, idSession, idCc);
                out.add(rec("idClasse", idClasse, "idEleve", e.get("idEleve"), "idControleContinu", idCc,
                        "idSession", idSession, "cdMatiere", cdMatiere, "note", note == null ? null : note.get("note")));
            }
            return out;
        });
        q.dataFetcher("statistiqueCc", env -> {
            List<Map<String, Object>> classes = env.getArgument("classes");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : classes) {
                if (c == null) continue;
                Map<String, Map<String, Object>> byControl = new LinkedHashMap<>();
                for (Map<String, Object> n : store.list("notes")) {
                    if (!StubStore.same(n.get("idClasse"), c.get("idClasse")) || !StubStore.same(n.get("cdMatiere"), c.get("cdMatiere"))) continue;
                    String key = StubStore.toInt(n.get("idSession")) + "/" + StubStore.toInt(n.get("idControleContinu"));
                    byControl.computeIfAbsent(key, k -> rec("cdMatiere", c.get("cdMatiere"), "idClasse", c.get("idClasse"),
                            "idSession", n.get("idSession"), "idControleContinu", n.get("idControleContinu")));
                }
                for (Map<String, Object> s : byControl.values()) {
                    s.put("moy", average(store.list("notes"), n -> StubStore.same(n.get("idClasse"), s.get("idClasse"))
                            && StubStore.same(n.get("cdMatiere"), s.get("cdMatiere"))
                            && StubStore.same(n.get("idSession"), s.get("idSession"))
                            && StubStore.same(n.get("idControleContinu"), s.get("idControleContinu"))));
                    boolean locked = false;
                    for (Map<String, Object> v : store.list("notesVerrouillees")) {
                        locked |= StubStore.same(v.get("idClasse"), s.get("idClasse")) && StubStore.same(v.get("cdMatiere"), s.get("cdMatiere"))
                                && StubStore.same(v.get("idSession"), s.get("idSession"))
                                && StubStore.same(v.get("idControleContinu"), s.get("idControleContinu"));
                    }
                    s.put("isVerro", locked);
                    out.add(s);
                }
            }
            return out;
        });
        q.dataFetcher("programmeParMatiereNefstat", env -> {
            Map<String, Object> p = programme(env.getArgument("cdMatiere"), env.getArgument("nefstat"));
            if (p == null) throw new StubException("Aucun programme pour cdMatiere=" + env.getArgument("cdMatiere")
                    + ", nefstat=" + env.getArgument("nefstat"));
            Map<String, Object> out = new LinkedHashMap<>(p);
            LocalDate today = LocalDate.now();
            LocalDate start = LocalDateTime.parse((String) store.object("annee").get("dateDebut")).toLocalDate();
            out.put("currentWeek", (int) Math.max(1, ChronoUnit.WEEKS.between(start, today) + 1));
            out.put("currentSession", today.isBefore(schoolYearStart(today).plusMonths(5)) ? 1 : 2);
            return out;
        });
        q.dataFetcher("programmeParEnseignant", env -> {
            int idProf = env.getArgument("idPersonnel");
            return lessonLog(env, s -> StubStore.same(s.get("idProf"), idProf));
        });
        q.dataFetcher("programmeParClasse", env -> {
            String idClasse = env.getArgument("idClasse");
            return lessonLog(env, s -> StubStore.same(s.get("idClasse"), idClasse) && StubStore.toInt(s.get("idStatut")) >= 2);
        });
        q.dataFetcher("statistiqueProgramme", env -> {
            List<Map<String, Object>> classes = env.getArgument("lstClasses");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : classes) {
                if (c == null) continue;
                List<Map<String, Object>> units = programmeProgress(c);
                int done = 0;
                for (Map<String, Object> u : units) if (Boolean.TRUE.equals(u.get("isDone"))) done++;
                out.add(rec("idclasse", c.get("idClasse"), "pourcent", units.isEmpty() ? 0 : done * 100 / units.size()));
            }
            return out;
        });
        q.dataFetcher("suiviProgramme", env -> programmeProgress(env.getArgument("classe")));
        return q;
    }

    // =========================================================================================
    // Mutations

    private TypeRuntimeWiring.Builder mutations() {
        TypeRuntimeWiring.Builder m = TypeRuntimeWiring.newTypeWiring("Mutation");
        m.dataFetcher("registerDevice", env -> {
            List<Map<String, Object>> devices = env.getArgument("appareil_Personnels");
            for (Map<String, Object> d : devices) {
                if (d == null) continue;
                store.list("devices").removeIf(x -> StubStore.same(x.get("idADevice"), d.get("idADevice"))
                        && StubStore.same(x.get("idRceiver"), d.get("idRceiver")));
                store.list("devices").add(new LinkedHashMap<>(d));
            }
            return true;
        });
        // ---- absences
        m.dataFetcher("createOrUpdateAbsence", env -> {
            List<Map<String, Object>> inputs = env.getArgument("absence");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> in : inputs) {
                if (in == null) continue;
                Integer id = StubStore.toInt(in.get("id"));
                Map<String, Object> a = id == null || id <= 0 ? null : store.find("absences", "id", id);
                if (a == null) {
                    a = rec("id", store.nextId(), "erreur", false);
                    store.list("absences").add(a);
                }
                copy(in, a, "classeId", "groupeId", "cdMatiere", "dateDebutSeance", "dateFinSeance", "id_Task", "idenseignant", "erreur");
                List<Map<String, Object>> details = new ArrayList<>();
                for (Map<String, Object> d : listArg(in.get("details"))) {
                    details.add(rec("idEleve", d.get("idEleve"), "justified", Boolean.TRUE.equals(d.get("justified"))));
                }
                a.put("details", details);
                out.add(a);
            }
            return out;
        });
        m.dataFetcher("reportError", env -> {
            int id = env.getArgument("id_Absence");
            Map<String, Object> a = require(store.find("absences", "id", id), "id_Absence", id);
            a.put("erreur", true);
            return rec("erreur", true);
        });
        // ---- homework
        m.dataFetcher("createOrUpdateDevoir", env -> {
            List<Map<String, Object>> inputs = env.getArgument("devoir");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> in : inputs) {
                if (in == null) continue;
                Integer id = StubStore.toInt(in.get("id"));
                Map<String, Object> d = id == null || id <= 0 ? null : store.find("devoirs", "id", id);
                boolean created = d == null;
                if (created) {
                    d = rec("id", store.nextId(), "documents", new ArrayList<>(), "devoirsCorrections", new ArrayList<>(),
                            "ressourceNumerique", new ArrayList<>());
                    store.list("devoirs").add(d);
                }
                copy(in, d, "classeId", "groupeId", "cdMatiere", "dateDebutSeanceRecuperation", "dateFinSeanceRecuperation",
                        "datePublicationDevoir", "description", "aRendre", "pourClasse", "idenseignant", "id_Task_Recuperation");
                int devoirId = StubStore.toInt(d.get("id"));
                if (in.get("ressourceNumerique") != null) {
                    List<Map<String, Object>> res = new ArrayList<>();
                    for (Map<String, Object> r : listArg(in.get("ressourceNumerique"))) {
                        res.add(rec("nomRessource", r.get("nomRessource"), "uRL", r.get("uRL")));
                    }
                    d.put("ressourceNumerique", res);
                }
                for (Map<String, Object> doc : listArg(in.get("documents"))) {
                    if (doc.get("flux") != null) addDocument(d, "devoirsId", devoirId, doc);
                }
                if (created || d.get("details") == null) d.put("details", homeworkDetails(d, listArg(in.get("details"))));
                out.add(d);
            }
            return out;
        });
        m.dataFetcher("deleteDevoir", env -> {
            int id = env.getArgument("id");
            return store.list("devoirs").removeIf(d -> StubStore.same(d.get("id"), id));
        });
        m.dataFetcher("markAsSeen", env -> {
            Map<String, Object> detail = homeworkDetail(env.getArgument("student"));
            detail.put("vu", true);
            detail.put("dateVu", dateOrNow(((Map<String, Object>) env.getArgument("student")).get("dateVu")));
            return true;
        });
        m.dataFetcher("markAsDone", env -> {
            Map<String, Object> detail = homeworkDetail(env.getArgument("student"));
            detail.put("fait", true);
            detail.put("dateFait", dateOrNow(((Map<String, Object>) env.getArgument("student")).get("dateFait")));
            return detail;
        });
        m.dataFetcher("markAsUndone", env -> {
            Map<String, Object> detail = homeworkDetail(env.getArgument("student"));
            detail.put("fait", false);
            detail.put("dateFait", null);
            return true;
        });
        m.dataFetcher("addHomeworkFiles", env -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : listArg(env.getArgument("files"))) {
                int devoirId = StubStore.toInt(f.get("devoirsId"));
                Map<String, Object> d = require(store.find("devoirs", "id", devoirId), "devoirsId", devoirId);
                out.add(addDocument(d, "devoirsId", devoirId, f));
            }
            return out;
        });
        m.dataFetcher("deleteHomeworkFiles", env -> deleteDocuments(store.list("devoirs"), "documents", "id", env.getArgument("files")));
        m.dataFetcher("copyFilesHomwork", env -> {
            int from = env.getArgument("idSeanceFrom");
            int to = env.getArgument("idSeanceTo");
            Map<String, Object> src = require(store.find("devoirs", "id", from), "idSeanceFrom", from);
            Map<String, Object> dst = require(store.find("devoirs", "id", to), "idSeanceTo", to);
            for (Map<String, Object> doc : listArg(src.get("documents"))) {
                String newId = String.valueOf(store.nextId());
                store.copyFile(String.valueOf(StubStore.toInt(doc.get("id"))), newId, (String) doc.get("nomDocument"));
                documents(dst).add(rec("id", Integer.parseInt(newId), "devoirsId", to, "nomDocument", doc.get("nomDocument")));
            }
            return rec("documents", dst.get("documents"));
        });
        // ---- homework answers (devoirs rendus)
        m.dataFetcher("addDevoirsRendus", env -> {
            Map<String, Object> in = env.getArgument("devoir");
            Map<String, Object> r = store.find("devoirsRendus", "idDevoirEleve", in.get("idDevoirEleve"));
            if (r == null) {
                r = rec("id", store.nextId(), "idDevoirEleve", in.get("idDevoirEleve"), "documents", new ArrayList<>());
                store.list("devoirsRendus").add(r);
            }
            copy(in, r, "noteEleve", "appreciationEnseignant");
            r.put("dateModification", LocalDateTime.now().withNano(0).format(StubStore.DATE_TIME));
            int renduId = StubStore.toInt(r.get("id"));
            for (Map<String, Object> doc : listArg(in.get("documents"))) {
                if (doc.get("flux") != null) addDocument(r, "devoirRenduId", renduId, doc);
            }
            return r;
        });
        m.dataFetcher("updateNoteEleveDevoirsRendus", env -> updateAnswer(env, "noteEleve"));
        m.dataFetcher("updateAppreciationEnseignantDevoirsRendus", env -> updateAnswer(env, "appreciationEnseignant"));
        m.dataFetcher("addDevoirsRendusFiles", env -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : listArg(env.getArgument("files"))) {
                int renduId = StubStore.toInt(f.get("devoirRenduId"));
                Map<String, Object> r = require(store.find("devoirsRendus", "id", renduId), "devoirRenduId", renduId);
                out.add(addDocument(r, "devoirRenduId", renduId, f));
            }
            return out;
        });
        m.dataFetcher("deleteDevoirsRendusFiles", env -> deleteDocuments(store.list("devoirsRendus"), "documents", "id", env.getArgument("files")));
        // ---- homework solutions (corrections)
        m.dataFetcher("addOrUpdateDevoirCorrection", env -> {
            Map<String, Object> in = env.getArgument("devoirCorrection");
            int devoirId = StubStore.toInt(in.get("devoirsId"));
            Map<String, Object> d = require(store.find("devoirs", "id", devoirId), "devoirsId", devoirId);
            List<Map<String, Object>> corrections = listOf(d, "devoirsCorrections");
            Integer id = StubStore.toInt(in.get("id"));
            Map<String, Object> c = id == null || id <= 0 ? null : StubStore.find(corrections, "id", id);
            if (c == null) c = corrections.isEmpty() ? null : corrections.get(0);
            if (c == null) {
                c = rec("id", store.nextId(), "devoirsId", devoirId, "documents", new ArrayList<>(), "ressourcesNumeriques", new ArrayList<>());
                corrections.add(c);
            }
            copy(in, c, "description");
            if (in.get("ressourcesNumeriques") != null) {
                List<Map<String, Object>> res = new ArrayList<>();
                for (Map<String, Object> r : listArg(in.get("ressourcesNumeriques"))) {
                    res.add(rec("nomRessource", r.get("nomRessource"), "uRL", r.get("uRL")));
                }
                c.put("ressourcesNumeriques", res);
            }
            c.put("dateModification", LocalDateTime.now().withNano(0).format(StubStore.DATE_TIME));
            return c;
        });
        m.dataFetcher("addDevoirsCorrectionFiles", env -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : listArg(env.getArgument("files"))) {
                int correctionId = StubStore.toInt(f.get("correctionDevoirsId"));
                Map<String, Object> c = correction(correctionId);
                out.add(addDocument(c, "correctionDevoirsId", correctionId, f));
            }
            return out;
        });
        m.dataFetcher("deleteDevoirsCorrectionFiles", env -> {
            List<Map<String, Object>> corrections = new ArrayList<>();
            for (Map<String, Object> d : store.list("devoirs")) corrections.addAll(listOf(d, "devoirsCorrections"));
            return deleteDocuments(corrections, "documents", "id", env.getArgument("files"));
        });
        // ---- continuous controls and marks
        m.dataFetcher("saveControlsContinus", env -> {
            Map<String, Object> in = env.getArgument("control");
            Integer id = StubStore.toInt(in.get("id_ControlContinu"));
            Map<String, Object> c = id == null || id <= 0 ? null : store.find("controles", "id_ControlContinu", id);
            if (c == null) {
                c = rec("id_ControlContinu", store.nextId());
                store.list("controles").add(c);
            }
            copy(in, c, "id_Class", "id_groupe", "id_Control", "id_Session", "cd_Matiere", "id_Enseignant",
                    "date_Control", "date_Debut", "date_Fin");
            return c;
        });
        m.dataFetcher("deleteControlsContinus", env -> {
            int id = env.getArgument("id");
            return store.list("controles").removeIf(c -> StubStore.same(c.get("id_ControlContinu"), id));
        });
        m.dataFetcher("saveNoteParMatiere", env -> {
            List<Map<String, Object>> notes = env.getArgument("notes");
            String now = LocalDateTime.now().withNano(0).format(StubStore.DATE_TIME);
            for (Map<String, Object> in : notes) {
                if (in == null) continue;
                Map<String, Object> eleve = require(store.find("eleves", "idEleve", in.get("idEleve")), "idEleve", in.get("idEleve"));
                Map<String, Object> n = findNote(in.get("idEleve"), (String) in.get("cdMatiere"),
                        StubStore.toInt(in.get("idSession")), StubStore.toInt(in.get("idControleContinu")));
                if (n == null) {
                    n = rec("idClasse", eleve.get("idClasse"), "idEleve", in.get("idEleve"), "cdMatiere", in.get("cdMatiere"),
                            "idSession", in.get("idSession"), "idControleContinu", in.get("idControleContinu"));
                    store.list("notes").add(n);
                }
                n.put("note", in.get("note"));
                n.put("dateModification", now);
            }
            return true;
        });
        m.dataFetcher("saveOrientationAvisParMatier", env -> {
            Map<String, Object> in = env.getArgument("avisOriontation");
            for (Map<String, Object> avis : listArg(in.get("lstAvis"))) {
                Map<String, Object> eleve = require(store.find("eleves", "idEleve", avis.get("idEleve")), "idEleve", avis.get("idEleve"));
                store.list("avisOrientation").removeIf(a -> StubStore.same(a.get("idEleve"), avis.get("idEleve"))
                        && StubStore.same(a.get("cdMatiere"), in.get("cdMatiere")));
                store.list("avisOrientation").add(rec("idEleve", avis.get("idEleve"), "id_NiveauEleve", avis.get("id_NiveauEleve"),
                        "idClasse", eleve.get("idClasse"), "cdMatiere", in.get("cdMatiere"), "idUser", in.get("idUser")));
            }
            return true;
        });
        // ---- lesson log (cahier de textes)
        m.dataFetcher("addContenuSeances", env -> saveLessonContents(env.getArgument("saisieContenusSeance"), false));
        m.dataFetcher("addContenuProgrammeSeances", env -> saveLessonContents(env.getArgument("saisieContenusSeance"), true));
        m.dataFetcher("updateContenuSeances", env -> {
            for (Map<String, Object> in : listArg(env.getArgument("saisieContenusSeance"))) {
                Map<String, Object> c = lessonContent("contenuSeances", "idContenuSeance", in.get("idContenuSeance"));
                copy(in, c, "contenus", "durre", "idTypeSeance");
                typeSeanceLabels(c);
                for (Map<String, Object> doc : listArg(in.get("documents"))) {
                    if (doc.get("flux") != null) addProgrammeFile(c, StubStore.toInt(c.get("idContenuSeance")), doc);
                }
            }
            return true;
        });
        m.dataFetcher("updateContenuProgrammeSeances", env -> {
            for (Map<String, Object> in : listArg(env.getArgument("saisieContenusSeance"))) {
                Map<String, Object> c = lessonContent("contenuSeanceProgrames", "idContenuSeancePrograme", in.get("idContenuSeancePrograme"));
                copy(in, c, "contenus", "durre", "termine", "idEtape");
            }
            return true;
        });
        m.dataFetcher("deleteContenuSeance", env -> {
            boolean any = false;
            for (Map<String, Object> in : listArg(env.getArgument("saisieContenusSeance"))) {
                for (Map<String, Object> s : store.list("seancesCdt")) {
                    any |= listOf(s, "contenuSeances").removeIf(c -> StubStore.same(c.get("idContenuSeance"), in.get("idContenuSeance")));
                }
            }
            return any;
        });
        m.dataFetcher("deleteContenuProgrammeSeances", env -> {
            boolean any = false;
            for (Map<String, Object> in : listArg(env.getArgument("saisieContenusSeance"))) {
                for (Map<String, Object> s : store.list("seancesCdt")) {
                    any |= listOf(s, "contenuSeanceProgrames").removeIf(c -> StubStore.same(c.get("idContenuSeancePrograme"), in.get("idContenuSeancePrograme")));
                }
            }
            return any;
        });
        m.dataFetcher("publierSeances", env -> {
            boolean any = false;
            for (Map<String, Object> in : listArg(env.getArgument("seanceProgrameClasse"))) {
                Map<String, Object> s = findLesson(in);
                if (s != null) {
                    s.put("idStatut", 3); // SeanceStatus.PUBLISHED (2 is VALIDATED)
                    any = true;
                }
            }
            return any;
        });
        m.dataFetcher("addFilesProgramme", env -> {
            int type = env.getArgument("typeFiles");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : listArg(env.getArgument("files"))) {
                Map<String, Object> c = type == 2
                        ? lessonContent("contenuSeanceProgrames", "idContenuSeancePrograme", f.get("idContenu"))
                        : lessonContent("contenuSeances", "idContenuSeance", f.get("idContenu"));
                out.add(addProgrammeFile(c, StubStore.toInt(f.get("idContenu")), f));
            }
            return out;
        });
        m.dataFetcher("deleteFilesProgramme", env -> {
            List<Map<String, Object>> contents = new ArrayList<>();
            for (Map<String, Object> s : store.list("seancesCdt")) {
                contents.addAll(listOf(s, "contenuSeances"));
                contents.addAll(listOf(s, "contenuSeanceProgrames"));
            }
            return deleteDocuments(contents, "documents", "idFichier", env.getArgument("files"));
        });
        return m;
    }

    // =========================================================================================
    // Helpers of the fetchers

    /** The timetable's weekly entries as dated sessions between from and to (holidays left out). */
    private List<Map<String, Object>> expandTimetable(LocalDateTime from, LocalDateTime to,
                                                      java.util.function.Predicate<Map<String, Object>> which,
                                                      boolean skipHolidays) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (to.toLocalTime().equals(LocalTime.MIDNIGHT)) to = to.toLocalDate().atTime(LocalTime.MAX);
        LocalDate day = from.toLocalDate();
        LocalDate last = to.toLocalDate();
        if (ChronoUnit.DAYS.between(day, last) > 400) throw new StubException("Période trop longue (plus de 400 jours)");
        Map<String, Object> annee = store.object("annee");
        String yearStart = (String) annee.get("dateDebut");
        String yearEnd = (String) annee.get("dateFin");
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            if (skipHolidays && isHoliday(day)) continue;
            for (Map<String, Object> e : store.list("edt")) {
                if (StubStore.toInt(e.get("jourDeSemaine")) != day.getDayOfWeek().getValue() || !which.test(e)) continue;
                LocalDateTime start = day.atTime(LocalTime.parse((String) e.get("heureDebut")));
                LocalDateTime end = day.atTime(LocalTime.parse((String) e.get("heureFin")));
                String s = start.format(StubStore.DATE_TIME);
                if (start.isBefore(from.withHour(0).withMinute(0).withSecond(0)) || start.isAfter(to)
                        || s.compareTo(yearStart) < 0 || s.compareTo(yearEnd) > 0) {
                    continue;
                }
                Map<String, Object> seance = new LinkedHashMap<>(e);
                seance.put("idEdtTask", e.get("idEdtTask") + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE));
                seance.put("dateDebut", s);
                seance.put("dateFin", end.format(StubStore.DATE_TIME));
                out.add(seance);
            }
        }
        return out;
    }

    private boolean isHoliday(LocalDate day) {
        for (Map<String, Object> j : store.list("joursFeries")) {
            LocalDate a = LocalDateTime.parse((String) j.get("date_debut")).toLocalDate();
            LocalDate b = LocalDateTime.parse((String) j.get("date_fin")).toLocalDate();
            if (!day.isBefore(a) && !day.isAfter(b)) return true;
        }
        return false;
    }

    private static LocalDate schoolYearStart(LocalDate day) {
        return LocalDate.of(day.getMonthValue() >= 9 ? day.getYear() : day.getYear() - 1, 9, 1);
    }

    private List<Map<String, Object>> lessonLog(DataFetchingEnvironment env, java.util.function.Predicate<Map<String, Object>> which) {
        String from = env.getArgument("dateDebut");
        String to = StubStore.endOfDayIfMidnight(env.getArgument("dateFin"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.list("seancesCdt")) {
            String d = (String) s.get("dateDebut");
            if (which.test(s) && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) out.add(s);
        }
        return out;
    }

    /** The lesson-log entry of a session input (class, group, subject, start), or null. */
    private Map<String, Object> findLesson(Map<String, Object> in) {
        for (Map<String, Object> s : store.list("seancesCdt")) {
            if (StubStore.same(s.get("idClasse"), in.get("idClasse")) && StubStore.same(s.get("idGroupe"), in.get("idGroupe"))
                    && StubStore.same(s.get("cdMatire"), in.get("cdMatire")) && StubStore.same(s.get("dateDebut"), in.get("dateDebut"))) {
                return s;
            }
        }
        return null;
    }

    /** SaveContenuSeances / SaveContenuProgramme: the contents go to each of the given sessions. */
    private List<Map<String, Object>> saveLessonContents(Map<String, Object> in, boolean programme) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> si : listArg(in.get("seances"))) {
            Map<String, Object> s = findLesson(si);
            if (s == null) {
                s = rec("idSeance", store.nextId(), "contenuSeanceProgrames", new ArrayList<>(), "contenuSeances", new ArrayList<>(), "idStatut", 1);
                store.list("seancesCdt").add(s);
            }
            copy(si, s, "idClasse", "idGroupe", "cdMatire", "dateDebut", "dateFin", "nefstat", "idProf");
            if (si.get("idStatut") != null) s.put("idStatut", si.get("idStatut"));
            s.put("isGroupe", s.get("idGroupe") != null);
            if (programme) {
                for (Map<String, Object> ci : listArg(in.get("contenuSeanceProgrames"))) {
                    Map<String, Object> c = rec("idContenuSeancePrograme", store.nextId(), "documents", new ArrayList<>());
                    copy(ci, c, "idContenuPrograme", "durre", "termine", "idEtape", "contenus");
                    programmeLabels(s, c);
                    listOf(s, "contenuSeanceProgrames").add(c);
                }
            } else {
                for (Map<String, Object> ci : listArg(in.get("contenuSeances"))) {
                    int id = store.nextId();
                    Map<String, Object> c = rec("idContenuSeance", id, "documents", new ArrayList<>());
                    copy(ci, c, "contenus", "durre", "idTypeSeance");
                    typeSeanceLabels(c);
                    for (Map<String, Object> doc : listArg(ci.get("documents"))) {
                        if (doc.get("flux") != null) addProgrammeFile(c, id, doc);
                    }
                    listOf(s, "contenuSeances").add(c);
                }
            }
            out.add(s);
        }
        return out;
    }

    /** Fills the programme labels of a lesson content from its programme content id. */
    private void programmeLabels(Map<String, Object> seance, Map<String, Object> c) {
        Map<String, Object> p = programme((String) seance.get("cdMatire"), (String) seance.get("nefstat"));
        if (p == null) return;
        Map<String, Object> content = StubStore.find(listOf(p, "lstContenusProgrammes"), "id_Contenus", c.get("idContenuPrograme"));
        if (content == null) return;
        Map<String, Object> prog = StubStore.find(listOf(p, "lstPRogrammes"), "id_programme", content.get("id_programme"));
        Map<String, Object> axe = StubStore.find(listOf(p, "lstAxeProgrammes"), "id_Axe", content.get("id_axeProgramme"));
        Map<String, Object> etape = StubStore.find(listOf(p, "lstEtapes"), "id_etape", c.get("idEtape"));
        c.put("contenusProgramme", content.get("contenus_Programme"));
        if (c.get("contenus") == null) c.put("contenus", content.get("contenus_Programme"));
        c.put("idPrograme", content.get("id_programme"));
        c.put("idAxe", content.get("id_axeProgramme"));
        c.put("axePrograme", axe == null ? null : axe.get("libelle"));
        if (prog != null) {
            Map<String, Object> unite = StubStore.find(listOf(p, "lstUnites"), "id_unite", prog.get("id_unite"));
            Map<String, Object> domaine = StubStore.find(listOf(p, "lstDomaines"), "id_domaine", prog.get("id_domaine"));
            c.put("programe", prog.get("libelle"));
            c.put("idPUnite", prog.get("id_unite"));
            c.put("idDOmaine", prog.get("id_domaine"));
            c.put("unite", unite == null ? null : unite.get("libelle"));
            c.put("domaine", domaine == null ? null : domaine.get("libelle"));
        }
        c.put("etapeLabel", etape == null ? null : etape.get("libelle"));
        c.put("etapeDescription", etape == null ? null : etape.get("libelle"));
    }

    private void typeSeanceLabels(Map<String, Object> c) {
        for (Map<String, Object> p : store.list("programmes")) {
            Map<String, Object> t = StubStore.find(listOf(p, "lstTypeSeances"), "idTypeSeance", c.get("idTypeSeance"));
            if (t != null) {
                c.put("typeSeanceFr", t.get("lL_TypeSeance"));
                c.put("typeSeanceAr", t.get("lA_TypeSeance"));
                return;
            }
        }
    }

    private Map<String, Object> lessonContent(String list, String idKey, Object id) {
        for (Map<String, Object> s : store.list("seancesCdt")) {
            Map<String, Object> c = StubStore.find(listOf(s, list), idKey, id);
            if (c != null) return c;
        }
        throw new StubException("Contenu introuvable : " + idKey + "=" + id);
    }

    private Map<String, Object> programme(String cdMatiere, String nefstat) {
        for (Map<String, Object> p : store.list("programmes")) {
            if (StubStore.same(p.get("cdMatiere"), cdMatiere) && StubStore.same(p.get("nefstat"), nefstat)) return p;
        }
        return null;
    }

    /** suiviProgramme: one row a programme content, done when a lesson of the class finished it. */
    private List<Map<String, Object>> programmeProgress(Map<String, Object> classe) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> p = programme((String) classe.get("cdMatiere"), (String) classe.get("nefstat"));
        if (p == null) return out;
        for (Map<String, Object> content : listOf(p, "lstContenusProgrammes")) {
            Map<String, Object> prog = StubStore.find(listOf(p, "lstPRogrammes"), "id_programme", content.get("id_programme"));
            Object idUnite = prog == null ? null : prog.get("id_unite");
            Map<String, Object> unite = StubStore.find(listOf(p, "lstUnites"), "id_unite", idUnite);
            boolean done = false;
            for (Map<String, Object> s : store.list("seancesCdt")) {
                if (!StubStore.same(s.get("idClasse"), classe.get("idClasse")) || !StubStore.same(s.get("cdMatire"), classe.get("cdMatiere"))) continue;
                for (Map<String, Object> c : listOf(s, "contenuSeanceProgrames")) {
                    done |= StubStore.same(c.get("idContenuPrograme"), content.get("id_Contenus")) && Boolean.TRUE.equals(c.get("termine"));
                }
            }
            out.add(rec("contenuProgramme", content.get("contenus_Programme"), "idUnite", idUnite, "isDone", done,
                    "lstWeeks", String.valueOf(StubStore.toInt(content.get("num_semaine"))), "unute", unite == null ? null : unite.get("libelle")));
        }
        return out;
    }

    /** The detail rows of a new homework: the given ones, else one a student of the class or group. */
    private List<Map<String, Object>> homeworkDetails(Map<String, Object> devoir, List<Map<String, Object>> given) {
        int devoirId = StubStore.toInt(devoir.get("id"));
        Set<Integer> students = new LinkedHashSet<>();
        for (Map<String, Object> g : given) students.add(StubStore.toInt(g.get("idEleve")));
        if (students.isEmpty()) {
            Map<String, Object> groupe = devoir.get("groupeId") == null ? null : store.find("groupes", "idGroup", devoir.get("groupeId"));
            for (Map<String, Object> e : store.list("eleves")) {
                boolean inScope = groupe != null ? containsNumber(groupe.get("idEleves"), StubStore.toInt(e.get("idEleve")))
                        : StubStore.same(e.get("idClasse"), devoir.get("classeId"));
                if (inScope) students.add(StubStore.toInt(e.get("idEleve")));
            }
        }
        List<Map<String, Object>> details = new ArrayList<>();
        for (Integer idEleve : students) {
            details.add(rec("id", store.nextId(), "devoirsId", devoirId, "idEleve", idEleve, "vu", false, "fait", false,
                    "dateVu", null, "dateFait", null));
        }
        return details;
    }

    /** The detail row named by a DevoirsDetailsInput: by its id, else by homework and student. */
    private Map<String, Object> homeworkDetail(Map<String, Object> in) {
        for (Map<String, Object> d : store.list("devoirs")) {
            for (Map<String, Object> detail : listOf(d, "details")) {
                Integer id = StubStore.toInt(in.get("id"));
                boolean byId = id != null && id > 0 && StubStore.same(detail.get("id"), id);
                boolean byPair = StubStore.same(detail.get("devoirsId"), in.get("devoirsId")) && StubStore.same(detail.get("idEleve"), in.get("idEleve"));
                if (byId || byPair) return detail;
            }
        }
        throw new StubException("Devoir introuvable pour devoirsId=" + in.get("devoirsId") + ", idEleve=" + in.get("idEleve"));
    }

    private Object updateAnswer(DataFetchingEnvironment env, String field) {
        Map<String, Object> in = env.getArgument("devoir");
        Integer id = StubStore.toInt(in.get("id"));
        Map<String, Object> r = id != null && id > 0 ? store.find("devoirsRendus", "id", id) : null;
        if (r == null) r = store.find("devoirsRendus", "idDevoirEleve", in.get("idDevoirEleve"));
        if (r == null) throw new StubException("Réponse introuvable : id=" + in.get("id") + ", idDevoirEleve=" + in.get("idDevoirEleve"));
        r.put(field, in.get(field));
        r.put("dateModification", LocalDateTime.now().withNano(0).format(StubStore.DATE_TIME));
        return true;
    }

    private Map<String, Object> correction(int id) {
        for (Map<String, Object> d : store.list("devoirs")) {
            Map<String, Object> c = StubStore.find(listOf(d, "devoirsCorrections"), "id", id);
            if (c != null) return c;
        }
        throw new StubException("Correction introuvable : correctionDevoirsId=" + id);
    }

    /** Stores an uploaded document (homework, answer or solution) and lists it on its owner. */
    private Map<String, Object> addDocument(Map<String, Object> owner, String ownerKey, int ownerId, Map<String, Object> in) {
        int id = store.nextId();
        store.putFile(String.valueOf(id), (String) in.get("nomDocument"), (String) in.get("flux"));
        Map<String, Object> doc = rec("id", id, ownerKey, ownerId, "nomDocument", in.get("nomDocument"));
        documents(owner).add(doc);
        return doc;
    }

    /** Stores an uploaded lesson-log file (typeFiles 1: session content, 2: programme content). */
    private Map<String, Object> addProgrammeFile(Map<String, Object> content, Integer idContenu, Map<String, Object> in) {
        int id = store.nextId();
        store.putFile(String.valueOf(id), (String) in.get("nomFichier"), (String) in.get("flux"));
        Map<String, Object> doc = rec("idContenu", idContenu, "idFichier", id, "nomFichier", in.get("nomFichier"));
        documents(content).add(doc);
        return doc;
    }

    private boolean deleteDocuments(List<Map<String, Object>> owners, String list, String idKey, Object files) {
        boolean any = false;
        for (Map<String, Object> f : listArg(files)) {
            Object id = f.get(idKey.equals("idFichier") ? "idFichier" : "id");
            for (Map<String, Object> o : owners) {
                any |= listOf(o, list).removeIf(d -> StubStore.same(d.get(idKey), id));
            }
            store.list("files").removeIf(x -> StubStore.same(x.get("id"), String.valueOf(StubStore.toInt(id))));
        }
        return any;
    }

    private List<Map<String, Object>> documents(Map<String, Object> owner) {
        return listOf(owner, "documents");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> listOf(Map<String, Object> owner, String key) {
        Object l = owner.get(key);
        if (!(l instanceof List)) {
            l = new ArrayList<>();
            owner.put(key, l);
        }
        return (List<Map<String, Object>>) l;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> listArg(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<Object>) o) if (x instanceof Map) out.add((Map<String, Object>) x);
        return out;
    }

    private Map<String, Object> findNote(Object idEleve, String cdMatiere, Integer idSession, Integer idCc) {
        for (Map<String, Object> n : store.list("notes")) {
            if (StubStore.same(n.get("idEleve"), idEleve) && StubStore.same(n.get("cdMatiere"), cdMatiere)
                    && StubStore.same(n.get("idSession"), idSession) && StubStore.same(n.get("idControleContinu"), idCc)) {
                return n;
            }
        }
        return null;
    }

    private static Double average(List<Map<String, Object>> notes, java.util.function.Predicate<Map<String, Object>> which) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> n : notes) {
            if (which.test(n) && n.get("note") instanceof Number) {
                sum += ((Number) n.get("note")).doubleValue();
                count++;
            }
        }
        return count == 0 ? null : Math.round(sum / count * 100) / 100.0;
    }

    private static boolean containsNumber(Object list, Integer value) {
        if (!(list instanceof List) || value == null) return false;
        for (Object o : (List<?>) list) if (StubStore.same(StubStore.toInt(o), value)) return true;
        return false;
    }

    private static boolean containsString(List<Object> list, Object value) {
        for (Object o : list) if (StubStore.same(o, value)) return true;
        return false;
    }

    private static void copy(Map<String, Object> from, Map<String, Object> to, String... keys) {
        for (String k : keys) if (from.containsKey(k)) to.put(k, from.get(k));
    }

    private static Map<String, Object> rec(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> require(Map<String, Object> found, String what, Object value) {
        if (found == null) throw new StubException("Introuvable : " + what + "=" + value);
        return found;
    }

    private static LocalDateTime date(Object canonical) {
        return LocalDateTime.parse(String.valueOf(canonical));
    }

    private static String dateOrNow(Object value) {
        return value != null ? value.toString() : LocalDateTime.now().withNano(0).format(StubStore.DATE_TIME);
    }

    /** A data fetcher's refusal of its arguments; graphql-java answers it as a GraphQL error. */
    public static final class StubException extends RuntimeException {
        public StubException(String message) {
            super(message);
        }
    }

    // =========================================================================================
    // Scalars: DateTime as the app's adapter writes it (yyyy-MM-dd'T'HH:mm:ss, local time), Uuid
    // as a string, Decimal as a number.

    private static GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("yyyy-MM-dd'T'HH:mm:ss, local time")
                .coercing(new Coercing<String, String>() {
                    @Override
                    public String serialize(Object value, GraphQLContext context, Locale locale) {
                        String s = parseDate(value);
                        if (s == null) throw new CoercingSerializeException("Not a DateTime: " + value);
                        return s;
                    }

                    @Override
                    public String parseValue(Object input, GraphQLContext context, Locale locale) {
                        String s = parseDate(input);
                        if (s == null) throw new CoercingParseValueException("Not a DateTime (yyyy-MM-dd'T'HH:mm:ss): " + input);
                        return s;
                    }

                    @Override
                    public String parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                        String s = input instanceof StringValue ? parseDate(((StringValue) input).getValue()) : null;
                        if (s == null) throw new CoercingParseLiteralException("Not a DateTime: " + input);
                        return s;
                    }
                }).build();
    }

    static String parseDate(Object value) {
        if (!(value instanceof String)) return null;
        String s = ((String) value).trim();
        try {
            return LocalDateTime.parse(s).withNano(0).format(StubStore.DATE_TIME);
        } catch (RuntimeException e1) {
            try {
                return OffsetDateTime.parse(s).toLocalDateTime().withNano(0).format(StubStore.DATE_TIME);
            } catch (RuntimeException e2) {
                try {
                    return LocalDate.parse(s).atStartOfDay().format(StubStore.DATE_TIME);
                } catch (RuntimeException e3) {
                    return null;
                }
            }
        }
    }

    private static GraphQLScalarType uuidScalar() {
        return GraphQLScalarType.newScalar().name("Uuid").description("UUID as a string")
                .coercing(new Coercing<String, String>() {
                    @Override
                    public String serialize(Object value, GraphQLContext context, Locale locale) {
                        return check(value, CoercingSerializeException::new);
                    }

                    @Override
                    public String parseValue(Object input, GraphQLContext context, Locale locale) {
                        return check(input, CoercingParseValueException::new);
                    }

                    @Override
                    public String parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                        if (!(input instanceof StringValue)) throw new CoercingParseLiteralException("Not a Uuid: " + input);
                        return check(((StringValue) input).getValue(), CoercingParseLiteralException::new);
                    }

                    private <E extends RuntimeException> String check(Object value, java.util.function.Function<String, E> error) {
                        try {
                            return UUID.fromString(String.valueOf(value)).toString();
                        } catch (IllegalArgumentException e) {
                            throw error.apply("Not a Uuid: " + value);
                        }
                    }
                }).build();
    }

    private static GraphQLScalarType decimalScalar() {
        return GraphQLScalarType.newScalar().name("Decimal").description("decimal number")
                .coercing(new Coercing<BigDecimal, BigDecimal>() {
                    @Override
                    public BigDecimal serialize(Object value, GraphQLContext context, Locale locale) {
                        if (value instanceof Number) return new BigDecimal(value.toString());
                        throw new CoercingSerializeException("Not a Decimal: " + value);
                    }

                    @Override
                    public BigDecimal parseValue(Object input, GraphQLContext context, Locale locale) {
                        try {
                            return new BigDecimal(String.valueOf(input));
                        } catch (NumberFormatException e) {
                            throw new CoercingParseValueException("Not a Decimal: " + input);
                        }
                    }

                    @Override
                    public BigDecimal parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                        if (input instanceof IntValue) return new BigDecimal(((IntValue) input).getValue());
                        if (input instanceof FloatValue) return ((FloatValue) input).getValue();
                        throw new CoercingParseLiteralException("Not a Decimal: " + input);
                    }
                }).build();
    }
}
