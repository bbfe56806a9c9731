package adloader

/** A toast the game wants shown while its video plays (none when text is empty). */
class ToastConfig {
    var text: String? = null
}
