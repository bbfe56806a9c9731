package app.util2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Util2Test {
    @Test fun systemPropertyFallsBackToTheDefault() {
        assertEquals("fallback", SystemPropertyReader.getSystemProperty("no.such.key", "fallback"))
    }

    @Test fun aesHexRoundTrip() {
        val hex = AesHexCipher.encryptToHex("hello")!!
        // 32 uppercase hex digits is 16 bytes, one AES block for the 5-byte input.
        assertTrue(hex.matches(Regex("[0-9A-F]{32}")))
        assertEquals("hello", AesHexCipher.decryptFromHex(hex))
        // Input that is not hex gives null rather than an exception.
        assertNull(AesHexCipher.decryptFromHex("zz"))
    }

    @Test fun intsAndStrings() {
        // Big-endian two's complement: -2 is FF FF FF FE, and 258 is 00 00 01 02.
        assertArrayEquals(byteArrayOf(-1, -1, -1, -2), IntByteConverter.toBytes(-2))
        assertArrayEquals(byteArrayOf(0, 0, 1, 2), IntByteConverter.toBytes(258))
        // The copy is ordered by key. An empty map gives null, not an empty copy.
        assertEquals(listOf("a", "b"), StringUtils.sortedCopy(mapOf("b" to "2", "a" to "1"))!!.keys.toList())
        assertNull(StringUtils.sortedCopy(emptyMap()))
        // Tabs and CR/LF are removed, not turned into spaces.
        assertEquals("abc", StringUtils.removeLineBreaks("a\tb\r\nc"))
        assertTrue(StringUtils.isBlank(" \t"))
        // Same value as String.hashCode.
        assertEquals("abc".hashCode(), StringUtils.hashString("abc"))
    }
}
