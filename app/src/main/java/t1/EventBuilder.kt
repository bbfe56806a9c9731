package t1

import s1.FlushHelper

/** One event hit: `create(name).put(key, value).send()`. */
class EventBuilder private constructor(private val name: String) {
    private val properties = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): EventBuilder = apply { properties[key] = value }

    /**
     * time is taken at send; later puts still change this queued event, since the properties map
     * is not copied.
     */
    fun send() = FlushHelper.add(mapOf("name" to name, "time" to System.currentTimeMillis(), "props" to properties))

    companion object {
        @JvmStatic
        fun create(name: String) = EventBuilder(name)
    }
}
