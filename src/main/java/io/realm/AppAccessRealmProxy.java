/*
 * Backs the AppAccess model with a Realm table row of five non-nullable boolean columns, routing
 * every field read and write through the row held by ProxyState at a column index kept in
 * AppAccessColumnInfo. Static helpers create the table when absent, check an existing file's
 * schema and build those indices, fill new managed objects from JSON objects or streams, copy
 * unmanaged objects into a Realm, insert rows straight through native table calls, and build
 * detached unmanaged copies. A proxy needs an AppAccessColumnInfo, such as validateTable returns,
 * before any accessor runs. Equality and hashing use the Realm path, table name and row index,
 * never the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.quarato.achieve.persistence.model.AppAccess;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAccessRealmProxy extends AppAccess
    implements RealmObjectProxy, AppAccessRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the stored table, so accessors
     * keep working whatever order the columns have in the file.
     */
    static final class AppAccessColumnInfo extends ColumnInfo {
        public final long fullAccessIndex;
        public final long attributesIndex;
        public final long exercisesIndex;
        public final long statisticsIndex;
        public final long plannerIndex;

        /**
         * Resolves the five field names against the table and stores each index twice: in a final
         * field that the accessors read directly, and in a name-keyed map passed to setIndicesMap.
         */
        AppAccessColumnInfo(String path, Table table) {
            // Initial capacity 5 matches the five fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.fullAccessIndex = getValidColumnIndex(path, table, "AppAccess", "fullAccess");
            indicesMap.put("fullAccess", this.fullAccessIndex);

            this.attributesIndex = getValidColumnIndex(path, table, "AppAccess", "attributes");
            indicesMap.put("attributes", this.attributesIndex);

            this.exercisesIndex = getValidColumnIndex(path, table, "AppAccess", "exercises");
            indicesMap.put("exercises", this.exercisesIndex);

            this.statisticsIndex = getValidColumnIndex(path, table, "AppAccess", "statistics");
            indicesMap.put("statistics", this.statisticsIndex);

            this.plannerIndex = getValidColumnIndex(path, table, "AppAccess", "planner");
            indicesMap.put("planner", this.plannerIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by every accessor; it must be an AppAccessColumnInfo for this same table, or the
     * indices would point at the wrong columns.
     */
    private final AppAccessColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads and writes; getters and setters fetch both from
     * here on each call.
     */
    private final ProxyState proxyState;
    /**
     * Kept in declaration order and wrapped as unmodifiable, so callers of getFieldNames cannot
     * change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("fullAccess");
        fieldNames.add("attributes");
        fieldNames.add("exercises");
        fieldNames.add("statistics");
        fieldNames.add("planner");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException when a ColumnInfo of another model is passed in.
     */
    AppAccessRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AppAccessColumnInfo) columnInfo;
        this.proxyState = new ProxyState<AppAccess>(AppAccess.class, this);
    }

    /**
     * Every getter first calls checkIfValid on the Realm, then reads the boolean from the row at
     * the stored index; the value comes from storage on each call, not from a Java field.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$fullAccess() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.fullAccessIndex);
    }

    /**
     * Writes go straight to the stored row, so the new value is stored rather than held on this
     * object.
     */
    public void realmSet$fullAccess(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.fullAccessIndex, value);
    }

    /**
     * Same read pattern as fullAccess, using attributesIndex.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$attributes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.attributesIndex);
    }

    public void realmSet$attributes(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.attributesIndex, value);
    }

    /**
     * Same read pattern as fullAccess, using exercisesIndex.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$exercises() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.exercisesIndex);
    }

    public void realmSet$exercises(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.exercisesIndex, value);
    }

    /**
     * Same read pattern as fullAccess, using statisticsIndex.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$statistics() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.statisticsIndex);
    }

    public void realmSet$statistics(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.statisticsIndex, value);
    }

    /**
     * Same read pattern as fullAccess, using plannerIndex.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$planner() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.plannerIndex);
    }

    /**
     * Same write pattern as fullAccess, using plannerIndex.
     */
    public void realmSet$planner(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.plannerIndex, value);
    }

    /**
     * Creates the table with all five columns only when it does not exist yet; an existing table
     * is returned as it stands, and its columns are not checked here, which is the job of
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AppAccess")) {
            Table table = transaction.getTable("class_AppAccess");
            // The false argument makes the column non-nullable, matching the primitive boolean
            // field; validateTable rejects a nullable column for the same reason.
            table.addColumn(RealmFieldType.BOOLEAN, "fullAccess", false);
            table.addColumn(RealmFieldType.BOOLEAN, "attributes", false);
            table.addColumn(RealmFieldType.BOOLEAN, "exercises", false);
            table.addColumn(RealmFieldType.BOOLEAN, "statistics", false);
            table.addColumn(RealmFieldType.BOOLEAN, "planner", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_AppAccess");
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException
     * carrying the file path: table present, exactly five columns, then for each field its
     * presence, BOOLEAN type and non-nullability.
     */
    public static AppAccessColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AppAccess")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The AppAccess class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_AppAccess");
        // Runs before any per-field check, so a table with all five fields plus one extra still
        // fails, with the message "expected 5 but was 6".
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Bound 5 is valid because the count check above has already passed; the name-to-type map
        // makes the lookups below independent of column order.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need each field's
        // resolved index.
        final AppAccessColumnInfo columnInfo = new AppAccessColumnInfo(transaction.getPath(), table);

        // Presence is checked before type, so a missing field reports as missing rather than as
        // the wrong type.
        if (!columnTypes.containsKey("fullAccess")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fullAccess' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullAccess") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'fullAccess' in existing Realm file.");
        }
        // A nullable column cannot feed a primitive boolean, so the file must be migrated or the
        // field boxed.
        if (table.isColumnNullable(columnInfo.fullAccessIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fullAccess' does support null values in the existing Realm file. Use corresponding boxed type for field 'fullAccess' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attributes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'attributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attributes") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'attributes' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.attributesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'attributes' does support null values in the existing Realm file. Use corresponding boxed type for field 'attributes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exercises")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'exercises' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exercises") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'exercises' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.exercisesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'exercises' does support null values in the existing Realm file. Use corresponding boxed type for field 'exercises' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("statistics")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statistics' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statistics") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'statistics' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statisticsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'statistics' does support null values in the existing Realm file. Use corresponding boxed type for field 'statistics' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("planner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'planner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("planner") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'planner' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.plannerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'planner' does support null values in the existing Realm file. Use corresponding boxed type for field 'planner' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this line means all five fields matched, and the returned indices are the ones
        // proxies use.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use, with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_AppAccess";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new managed row is created before any key is read, then only keys present in the JSON are
     * written; an absent key keeps the new row's default. For {"planner": true} only planner is
     * set. A JSON null on any field throws IllegalArgumentException after the row already exists
     * in the current transaction.
     */
    @SuppressWarnings("cast")
    public static AppAccess createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        AppAccess obj = realm.createObject(AppAccess.class);
        // getBoolean from org.json accepts a boolean or the strings "true"/"false" and throws
        // JSONException for other values.
        if (json.has("fullAccess")) {
            if (json.isNull("fullAccess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field fullAccess to null.");
            } else {
                ((AppAccessRealmProxyInterface) obj).realmSet$fullAccess((boolean) json.getBoolean("fullAccess"));
            }
        }
        // has and isNull are checked separately: a missing key is skipped, while an explicit null
        // is an error for this primitive field.
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field attributes to null.");
            } else {
                ((AppAccessRealmProxyInterface) obj).realmSet$attributes((boolean) json.getBoolean("attributes"));
            }
        }
        if (json.has("exercises")) {
            if (json.isNull("exercises")) {
                throw new IllegalArgumentException("Trying to set non-nullable field exercises to null.");
            } else {
                ((AppAccessRealmProxyInterface) obj).realmSet$exercises((boolean) json.getBoolean("exercises"));
            }
        }
        if (json.has("statistics")) {
            if (json.isNull("statistics")) {
                throw new IllegalArgumentException("Trying to set non-nullable field statistics to null.");
            } else {
                ((AppAccessRealmProxyInterface) obj).realmSet$statistics((boolean) json.getBoolean("statistics"));
            }
        }
        if (json.has("planner")) {
            if (json.isNull("planner")) {
                throw new IllegalArgumentException("Trying to set non-nullable field planner to null.");
            } else {
                ((AppAccessRealmProxyInterface) obj).realmSet$planner((boolean) json.getBoolean("planner"));
            }
        }
        return obj;
    }

    /**
     * Expects the reader to sit at the start of one JSON object and consumes it completely,
     * including its closing brace; keys may come in any order, and the last occurrence of a
     * repeated key wins because each one overwrites the row.
     */
    @SuppressWarnings("cast")
    public static AppAccess createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AppAccess obj = realm.createObject(AppAccess.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fullAccess")) {
                // peek tests for null without consuming it; skipValue then moves past the null
                // before the exception, so the reader is not left in the middle of a value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field fullAccess to null.");
                } else {
                    ((AppAccessRealmProxyInterface) obj).realmSet$fullAccess((boolean) reader.nextBoolean());
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field attributes to null.");
                } else {
                    ((AppAccessRealmProxyInterface) obj).realmSet$attributes((boolean) reader.nextBoolean());
                }
            } else if (name.equals("exercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field exercises to null.");
                } else {
                    ((AppAccessRealmProxyInterface) obj).realmSet$exercises((boolean) reader.nextBoolean());
                }
            } else if (name.equals("statistics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field statistics to null.");
                } else {
                    ((AppAccessRealmProxyInterface) obj).realmSet$statistics((boolean) reader.nextBoolean());
                }
            } else if (name.equals("planner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field planner to null.");
                } else {
                    ((AppAccessRealmProxyInterface) obj).realmSet$planner((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so extra JSON content does not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array can continue with the
        // next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed AppAccess for the given object: an object already managed by a Realm on
     * the same path is returned unchanged, a source already copied in this pass is served from the
     * cache, and anything else goes through copy.
     */
    public static AppAccess copyOrUpdate(Realm realm, AppAccess object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the path check, so an object from the same file but
        // managed on another thread still throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Only a proxy attached to a Realm counts; an unmanaged AppAccess falls through to the
        // copy path below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        AppAccess realmObject = null;
            // The cache is shared across one copy operation, so the same source object always maps
            // to a single new row.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (AppAccess) cachedRealmObject;
            } else {
                realmObject = copy(realm, object, update, cache);
            }
        return realmObject;
    }

    /**
     * Creates a fresh managed row and copies all five booleans from the source through the proxy
     * interface getters and setters.
     */
    public static AppAccess copy(Realm realm, AppAccess newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppAccess) cachedRealmObject;
        } else {
            AppAccess realmObject = realm.createObject(AppAccess.class);
            // Registered before the fields are copied, so any later lookup of this source within
            // the same operation returns this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
                    ((AppAccessRealmProxyInterface) realmObject).realmSet$fullAccess(((AppAccessRealmProxyInterface) newObject).realmGet$fullAccess());
                    ((AppAccessRealmProxyInterface) realmObject).realmSet$attributes(((AppAccessRealmProxyInterface) newObject).realmGet$attributes());
                    ((AppAccessRealmProxyInterface) realmObject).realmSet$exercises(((AppAccessRealmProxyInterface) newObject).realmGet$exercises());
                    ((AppAccessRealmProxyInterface) realmObject).realmSet$statistics(((AppAccessRealmProxyInterface) newObject).realmGet$statistics());
                    ((AppAccessRealmProxyInterface) realmObject).realmSet$planner(((AppAccessRealmProxyInterface) newObject).realmGet$planner());
            return realmObject;
        }
    }

    /**
     * Writes one object without building a proxy: it adds an empty row through the native table
     * pointer, records the object-to-row mapping in the cache, and sets each boolean by column
     * index. Unlike the iterator form, it does not consult the cache first, so each call adds a
     * row.
     */
    public static long insert(Realm realm, AppAccess object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppAccess.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema, so they match the table this Realm has
        // open.
        AppAccessColumnInfo columnInfo = (AppAccessColumnInfo) realm.schema.getColumnInfo(AppAccess.class);
        // The result is used as the new row's index for every write below and as the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fullAccessIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$fullAccess());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.attributesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$attributes());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exercisesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$exercises());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statisticsIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$statistics());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.plannerIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$planner());
        return rowIndex;
    }

    /**
     * Same steps as the single insert for each object, with the table pointer and column info
     * fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppAccess.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppAccessColumnInfo columnInfo = (AppAccessColumnInfo) realm.schema.getColumnInfo(AppAccess.class);
        AppAccess object = null;
        while (objects.hasNext()) {
            object = (AppAccess) objects.next();
            // Skips objects already in the cache, so a repeated object gets one row: an iterator
            // yielding a, b, a adds two rows, and the third element is passed over.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullAccessIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$fullAccess());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.attributesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$attributes());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exercisesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$exercises());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statisticsIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$statistics());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.plannerIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$planner());
            }
        }
    }

    /**
     * Follows the same steps as insert: each call adds a fresh row and writes all five fields;
     * nothing here looks up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, AppAccess object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppAccess.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppAccessColumnInfo columnInfo = (AppAccessColumnInfo) realm.schema.getColumnInfo(AppAccess.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fullAccessIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$fullAccess());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.attributesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$attributes());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exercisesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$exercises());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statisticsIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$statistics());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.plannerIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$planner());
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; like the batch insert, it writes each distinct object once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppAccess.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppAccessColumnInfo columnInfo = (AppAccessColumnInfo) realm.schema.getColumnInfo(AppAccess.class);
        AppAccess object = null;
        while (objects.hasNext()) {
            object = (AppAccess) objects.next();
            // An object already mapped in the cache is passed over, and so is one the caller put
            // there before the call.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullAccessIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$fullAccess());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.attributesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$attributes());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exercisesIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$exercises());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statisticsIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$statistics());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.plannerIndex, rowIndex, ((AppAccessRealmProxyInterface)object).realmGet$planner());
            }
        }
    }

    /**
     * Builds an unmanaged AppAccess holding the same five values. It returns null for a null input
     * or once currentDepth exceeds maxDepth. The cache maps each managed object to its copy plus
     * the smallest depth it was reached at.
     */
    public static AppAccess createDetachedCopy(AppAccess realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AppAccess unmanagedObject;
        // An object cached at minDepth 2 and now met at depth 3 is returned as is, because 3 >= 2;
        // met at depth 1, the same copy is reused, minDepth drops to 1 and its fields are filled
        // again.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (AppAccess)cachedObject.object;
            } else {
                unmanagedObject = (AppAccess)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached with the current depth as its minDepth before its fields are
            // filled.
            unmanagedObject = new AppAccess();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
                ((AppAccessRealmProxyInterface) unmanagedObject).realmSet$fullAccess(((AppAccessRealmProxyInterface) realmObject).realmGet$fullAccess());
                ((AppAccessRealmProxyInterface) unmanagedObject).realmSet$attributes(((AppAccessRealmProxyInterface) realmObject).realmGet$attributes());
                ((AppAccessRealmProxyInterface) unmanagedObject).realmSet$exercises(((AppAccessRealmProxyInterface) realmObject).realmGet$exercises());
                ((AppAccessRealmProxyInterface) unmanagedObject).realmSet$statistics(((AppAccessRealmProxyInterface) realmObject).realmGet$statistics());
                ((AppAccessRealmProxyInterface) unmanagedObject).realmSet$planner(((AppAccessRealmProxyInterface) realmObject).realmGet$planner());
        // The returned object is not tied to any Realm, so reading it needs no open Realm or
        // thread check.
        return unmanagedObject;
    }

    /**
     * Produces a string such as "AppAccess =
     * [{fullAccess:true},{attributes:false},{exercises:false},{statistics:true},{planner:false}]",
     * reading each value through the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the getters, which validate the Realm on every call, are never reached
        // for an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppAccess = [");
                stringBuilder.append("{fullAccess:");
                stringBuilder.append(realmGet$fullAccess());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{attributes:");
                stringBuilder.append(realmGet$attributes());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{exercises:");
                stringBuilder.append(realmGet$exercises());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{statistics:");
                stringBuilder.append(realmGet$statistics());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{planner:");
                stringBuilder.append(realmGet$planner());
                stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding, which copyOrUpdate reads to decide whether an object
     * already belongs to a given Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the 17/31 scheme, so two proxies of
     * the same row hash alike, as equals requires; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xoring its halves; for rowIndex 4294967297 the shift gives
        // 1, the xor gives 4294967296, and the cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index, even as
     * distinct instances; field values are not compared, so two rows holding the same five
     * booleans stay unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged AppAccess is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AppAccessRealmProxy aAppAccess = (AppAccessRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAppAccess.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths match, and a null against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppAccess.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table name have matched, since a row index only
        // identifies a row within one table of one file.
        if (proxyState.getRow$realm().getIndex() != aAppAccess.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
