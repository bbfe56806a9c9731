package json

/** The name a field takes in JSON (GsonHelper reads it as Gson reads @SerializedName). */
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val value: String)
