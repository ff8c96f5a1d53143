/*
 * Reads a JSON seed from the class path into one mutable map of named collections and objects,
 * then, unless the system property stub.shiftYear is "false", walks the whole tree once to move
 * date strings by a whole number of weeks and year ids and "yyyy/yyyy" labels by whole years.
 * Callers then read and change records in place through list, object and find. Lookups compare
 * values loosely, so a number matches its string form and strings match regardless of case. Filter
 * maps are checked recursively: AND needs every sub-filter, OR needs one, and each other key is
 * split into a field and an operator suffix unless the record has that exact key. An "_lte" bound
 * at midnight is widened to the end of that day. Files are records in the "files" collection
 * holding Base64 or plain text, and a new upload replaces any record with the same id. Ids come
 * from a synchronized counter, but the maps and lists themselves are not locked.
 */
package ma.gov.men.massar.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (not the real one): the in-memory store of the stub server,
 * seeded from stub/seed.json. Records are plain maps whose keys are the GraphQL field names, so
 * the schema's default fetchers read them as they are. Dates are kept as local date-time strings
 * "yyyy-MM-ddTHH:mm:ss", which compare in time order as strings.
 */
public final class StubStore {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern DATE_STRING = Pattern.compile("^(\\d{4}-\\d{2}-\\d{2})T(\\d{2}:\\d{2}:\\d{2})$");
    private static final Pattern TASK_DATE = Pattern.compile("^(.*-)(\\d{8})$");
    private static final Pattern YEAR_LABEL = Pattern.compile("^(\\d{4})/(\\d{4})$");

    private final Map<String, Object> data;
    private int nextId = 1000;

    private StubStore(Map<String, Object> data) {
        this.data = data;
    }

    /** Loads the seed from the class path, moved to the school year that holds today. */
    public static StubStore load() {
        try (InputStream in = StubStore.class.getResourceAsStream("/stub/seed.json")) {
            if (in == null) throw new IllegalStateException("stub/seed.json not on the class path");
            Map<String, Object> map = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            StubStore store = new StubStore(map);
            if (!"false".equals(System.getProperty("stub.shiftYear"))) store.shiftToCurrentYear(LocalDate.now());
            return store;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The named collection of the seed (created empty when missing). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> object(String name) {
        return (Map<String, Object>) data.get(name);
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** First record of the collection whose key equals the value (see {@link #same}). */
    public Map<String, Object> find(String collection, String key, Object value) {
        return find(list(collection), key, value);
    }

    public static Map<String, Object> find(List<Map<String, Object>> records, String key, Object value) {
        if (records == null) return null;
        for (Map<String, Object> r : records) {
            if (r != null && same(r.get(key), value)) return r;
        }
        return null;
    }

    /** Numbers compare by value, strings without case (UUIDs), anything else by equals. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        if (a instanceof String && b instanceof String) return ((String) a).equalsIgnoreCase((String) b);
        if (a instanceof Number || b instanceof Number) return String.valueOf(toInt(a)).equals(String.valueOf(toInt(b)));
        return a.equals(b);
    }

    public static Integer toInt(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Files (attachments, photos): content by file id

    public byte[] fileContent(String id) {
        Map<String, Object> f = find("files", "id", id);
        if (f == null) return null;
        if (f.get("base64") != null) return Base64.getMimeDecoder().decode((String) f.get("base64"));
        Object text = f.get("text");
        return text == null ? new byte[0] : text.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Stores an uploaded file (its content comes Base64-encoded in the inputs' "flux"). */
    public void putFile(String id, String name, String base64) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id);
        f.put("nomFichier", name);
        f.put("base64", base64 == null ? "" : base64);
        list("files").removeIf(r -> id.equals(r.get("id")));
        list("files").add(f);
    }

    /** Copies the content of a stored file under a new id. */
    public void copyFile(String fromId, String toId, String name) {
        byte[] content = fileContent(fromId);
        putFile(toId, name, content == null ? "" : Base64.getEncoder().encodeToString(content));
    }

    // ---------------------------------------------------------------------------------------
    // Filters written the HotChocolate way, as the app's NoteFilter and NotificationFilter are:
    // field, field_not, field_in, field_not_in, field_gt(e), field_lt(e), field_contains,
    // field_starts_with, field_ends_with, list_some / list_none / list_all, AND, OR.

    @SuppressWarnings("unchecked")
    public static boolean matches(Map<String, Object> record, Map<String, Object> filter) {
        if (filter == null) return true;
        for (Map.Entry<String, Object> e : filter.entrySet()) {
            String key = e.getKey();
            Object want = e.getValue();
            if (want == null) continue;
            if (key.equals("AND")) {
                for (Object f : (List<Object>) want) if (!matches(record, (Map<String, Object>) f)) return false;
                continue;
            }
            if (key.equals("OR")) {
                boolean any = false;
                for (Object f : (List<Object>) want) any |= matches(record, (Map<String, Object>) f);
                if (!any) return false;
                continue;
            }
            if (!matchesField(record, key, want)) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean matchesField(Map<String, Object> record, String key, Object want) {
        String[] ops = {"_not_starts_with", "_not_ends_with", "_not_contains", "_not_in", "_not_gte", "_not_lte",
                "_not_gt", "_not_lt", "_starts_with", "_ends_with", "_contains", "_some", "_none", "_all",
                "_not", "_gte", "_lte", "_gt", "_lt", "_in"};
        String op = "";
        String field = key;
        for (String o : ops) {
            if (key.endsWith(o) && !record.containsKey(key)) {
                op = o;
                field = key.substring(0, key.length() - o.length());
                break;
            }
        }
        Object have = record.get(field);
        boolean negate = op.startsWith("_not") && !op.equals("_not");
        if (negate) op = "_" + op.substring(5);
        boolean result;
        switch (op) {
            case "":
                result = same(have, want);
                break;
            case "_not":
                result = !same(have, want);
                break;
            case "_in":
                result = false;
                for (Object w : (List<Object>) want) result |= same(have, w);
                break;
            case "_gt":
            case "_gte":
            case "_lt":
            case "_lte": {
                if (have == null) return false;
                if (op.equals("_lte") && want instanceof String) want = endOfDayIfMidnight((String) want);
                int c = compare(have, want);
                result = op.equals("_gt") ? c > 0 : op.equals("_gte") ? c >= 0 : op.equals("_lt") ? c < 0 : c <= 0;
                break;
            }
            case "_contains":
                result = have != null && have.toString().toLowerCase().contains(want.toString().toLowerCase());
                break;
            case "_starts_with":
                result = have != null && have.toString().toLowerCase().startsWith(want.toString().toLowerCase());
                break;
            case "_ends_with":
                result = have != null && have.toString().toLowerCase().endsWith(want.toString().toLowerCase());
                break;
            case "_some":
            case "_none":
            case "_all": {
                int hits = 0;
                List<Object> items = have instanceof List ? (List<Object>) have : new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof Map && matches((Map<String, Object>) item, (Map<String, Object>) want)) hits++;
                }
                result = op.equals("_some") ? hits > 0 : op.equals("_none") ? hits == 0 : hits == items.size();
                break;
            }
            default:
                result = false;
        }
        return negate != result;
    }

    /** A date given as an upper bound at exactly midnight covers that whole day. */
    public static String endOfDayIfMidnight(String date) {
        return date != null && DATE_STRING.matcher(date).matches() && date.endsWith("T00:00:00")
                ? date.substring(0, 11) + "23:59:59" : date;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }

    public static <T extends Map<String, Object>> List<T> filter(List<T> records, Map<String, Object> where) {
        List<T> out = new ArrayList<>();
        for (T r : records) if (matches(r, where)) out.add(r);
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // The seed is written for one school year. It is moved by whole weeks (weekdays stay) to
    // the school year (September to August) that holds today.

    private void shiftToCurrentYear(LocalDate today) {
        Map<String, Object> annee = object("annee");
        if (annee == null) return;
        LocalDate seedStart = LocalDateTime.parse((String) annee.get("dateDebut")).toLocalDate();
        int targetYear = today.getMonthValue() >= 9 ? today.getYear() : today.getYear() - 1;
        int years = targetYear - seedStart.getYear();
        if (years == 0) return;
        long days = ChronoUnit.DAYS.between(seedStart, seedStart.withYear(targetYear));
        long shift = Math.round(days / 7.0) * 7;
        shift(data, shift, years);
    }

    @SuppressWarnings("unchecked")
    private static Object shift(Object node, long days, int years) {
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                Object v = e.getValue();
                if ((e.getKey().equals("idAnnee") || e.getKey().equals("idanneeScolaire")) && v instanceof Number) {
                    e.setValue(((Number) v).intValue() + years);
                } else {
                    e.setValue(shift(v, days, years));
                }
            }
        } else if (node instanceof List) {
            List<Object> l = (List<Object>) node;
            for (int i = 0; i < l.size(); i++) l.set(i, shift(l.get(i), days, years));
        } else if (node instanceof String) {
            String s = (String) node;
            if (DATE_STRING.matcher(s).matches()) return LocalDateTime.parse(s).plusDays(days).format(DATE_TIME);
            Matcher m = TASK_DATE.matcher(s);
            if (m.matches()) {
                DateTimeFormatter f = DateTimeFormatter.BASIC_ISO_DATE;
                try {
                    return m.group(1) + LocalDate.parse(m.group(2), f).plusDays(days).format(f);
                } catch (RuntimeException notADate) {
                    return s;
                }
            }
            m = YEAR_LABEL.matcher(s);
            if (m.matches()) {
                return (Integer.parseInt(m.group(1)) + years) + "/" + (Integer.parseInt(m.group(2)) + years);
            }
        }
        return node;
    }
}
