/*
 * Builds one OkHttp client, one Gson and one Retrofit on top of them, so every service from
 * createService sends the same headers and reads and writes bodies the same way. The interceptor
 * reads the API key and company from the local data source on each request, so a new sign-in or
 * company takes effect on the next request without rebuilding anything. Gson starts from the app's
 * shared JsonParser.gson and adds a write-only skip for ExcludeOnSerialization fields and the
 * SerializeNull factory. Calls are adapted to ApiResult by ApiResultCallAdapterFactory.
 */
package fi.raltetec.mobiilikiho.network.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import fi.raltetec.kiholib.KihoApi
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.network.HttpStatus
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.StringWriter
import java.util.concurrent.TimeUnit

/**
 * The backend client under [Config.KIHO_API]. Every request carries the signed-in user's API key
 * (Authorization), the company (X-Kiho-Customer), this device (X-Kiho-Device-Id) and the API
 * version, as kiholib's KihoApi sends them. A 401 answer to a request made with an API key marks
 * the session unauthorized, which signs the user out.
 */
class RetrofitClient(
    private val userLocalDataSource: LocalDataSource,
    private val deviceId: String
) {

    /**
     * Connect and read each get 45 seconds.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(45, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val apiKey = userLocalDataSource.getApiKeyCompat()
            // The key is read once and kept in apiKey, so the 401 check below tests the key this
            // request was sent with; a null or empty key leaves Authorization off.
            val request = chain.request().newBuilder().apply {
                if (!apiKey.isNullOrEmpty()) header("Authorization", apiKey)
                // With no company stored the customer header is left out; the company id is sent
                // as text.
                userLocalDataSource.getCompanyCompat()?.let { header("X-Kiho-Customer", it.id.toString()) }
                header("X-Kiho-Device-Id", deviceId)
                header("X-Kiho-Api-Version", KihoApi.VERSION)
            }.build()
            // The response passes through unchanged. A 401 to a request sent without a key leaves
            // the flag alone, so only a rejected key counts.
            chain.proceed(request).also {
                if (it.code == HttpStatus.Unauthorized.code && !apiKey.isNullOrEmpty()) userLocalDataSource.setUnauthorized(true)
            }
        }
        .build()

    /**
     * newBuilder copies the shared settings, so JsonParser.gson itself keeps its own
     * configuration.
     */
    private val gson: Gson = JsonParser.gson.newBuilder()
        .addSerializationExclusionStrategy(object : com.google.gson.ExclusionStrategy {
            // Added as a serialization strategy only, so a marked field is still filled when
            // reading.
            override fun shouldSkipField(f: com.google.gson.FieldAttributes) =
                f.getAnnotation(ExcludeOnSerialization::class.java) != null

            // No whole class is ever skipped.
            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .registerTypeAdapterFactory(SerializeNullFactory)
        .create()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Config.KIHO_API)
        .client(client)
        .addCallAdapterFactory(ApiResultCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Every service is built from the same Retrofit, so it shares this client and Gson.
     */
    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    /**
     * Requests made straight through this client also get the headers and the 401 handling.
     */
    fun getClient(): OkHttpClient = client

    /** Cancels every request queued or running, as on sign-out. */
    fun cancelAll() {
        // Goes through the client's dispatcher, which holds both the queued and the running calls.
        client.dispatcher.cancelAll()
    }

    /** Writes the fields marked [SerializeNull] as JSON null where Gson would leave them out. */
    private object SerializeNullFactory : TypeAdapterFactory {
        /**
         * Walks the type and each of its superclasses, collecting the fields marked SerializeNull
         * and opening them to reflection so write can read them.
         */
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val fields = generateSequence<Class<*>>(type.rawType) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(SerializeNull::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
            // Returning null lets Gson fall through to the next factory, so types with no marked
            // field keep their usual adapter.
            if (fields.isEmpty()) return null
            // getDelegateAdapter skips this factory, which keeps the adapter from calling itself.
            val delegate = gson.getDelegateAdapter(this, type)
            val elements = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    // The delegate writes with nulls dropped, and the text is parsed back into a
                    // tree. For example, with id = 1 and a marked note = null, the delegate gives
                    // {"id":1}, and the step below makes it {"id":1,"note":null}.
                    val tree = elements.fromJson(StringWriter().also { delegate.write(JsonWriter(it).apply { serializeNulls = false }, value) }.toString())
                    // A null value is written as JSON null, which is not an object, so the fields
                    // are not read then.
                    if (tree.isJsonObject) fields.filter { it.get(value) == null }.forEach {
                        // The key is the SerializedName value, or the field name when there is
                        // none.
                        tree.asJsonObject.add(it.getAnnotation(SerializedName::class.java)?.value ?: it.name, JsonNull.INSTANCE)
                    }
                    // The writer's own setting is saved and put back, so the added nulls get
                    // written while later values keep the caller's setting.
                    val serializeNulls = out.serializeNulls
                    out.serializeNulls = true
                    elements.write(out, tree)
                    out.serializeNulls = serializeNulls
                }

                // Reading is left entirely to the delegate.
                override fun read(reader: JsonReader): T = delegate.read(reader)
            }
        }
    }
}
