package validation

/**
 * Name length counts after trimming; the phone must match in full, with no spaces.
 */
object InputValidator {
    /** A guest's name: 1 to 20 characters, not only blanks. */
    fun isValidName(name: String?): Boolean = !name.isNullOrBlank() && name.trim().length <= 20

    /** A mainland mobile number: 11 digits starting 1[3-9]. */
    fun isValidPhone(phone: String?): Boolean = phone != null && Regex("1[3-9]\\d{9}").matches(phone)
}
