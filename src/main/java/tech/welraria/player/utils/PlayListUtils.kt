package tech.welraria.player.utils

/**
 * This class is responsible for PlayList id manipulation
 */
class PlayListUtils {

    companion object {

        const val ENCRYPTED_PLAYLIST_STRING_LENGTH = 12
        const val PLAYLIST_PREFIX_CODE = "plembed"
        const val PADDING_LETTERS_REGEX = "[g-z]{1,}"
        const val PADDING_LETTERS_NO_HEXA = "ghijklmnopqrstuvwxyz" //last 20 letters for padding


        /**
         * Returns -1 if the string doesn't split around the prefix into two parts,
         * else returns the original id
         */
        fun decrypt(playlistStringId: String): Int {
            // Exactly two parts means the prefix occurs once. Text before it is ignored, so
            // "xplembed1a" still decodes to 26.
            val playListDigitStringList = playlistStringId.split(PLAYLIST_PREFIX_CODE)
            if (playListDigitStringList.size != 2) {
                return -1
            }

            // Dropping letters g–z leaves the hex digits. An empty or non-hex remainder makes
            // parseInt throw NumberFormatException.
            val playListDigitHex = playListDigitStringList[1].replace(Regex(PADDING_LETTERS_REGEX),"").trim()
            return Integer.parseInt(playListDigitHex, 16)
        }

        /**
         * This method converts an id to its hexa form, padded with letters to 12 characters
         * and prefixed with the playlist code.
         */
        fun encrypt (playListInt: Int): String {
            var playListStringHexa: String =  Integer.toHexString(playListInt)
            // Example: 26 gives "1a" + "zyxwvutsrqponmlkjihg", cut to "1azyxwvutsrq", so the
            // result is "plembed1azyxwvutsrq".
            playListStringHexa += (PADDING_LETTERS_NO_HEXA.toCharArray().let { it.reverse() ; String(it)})
            // Hex is at most 8 characters, so at least 4 padding letters remain. A negative id
            // gives 8 hex digits that decrypt cannot parse back.
            playListStringHexa = playListStringHexa.substring(0, ENCRYPTED_PLAYLIST_STRING_LENGTH)
            playListStringHexa =  "${PLAYLIST_PREFIX_CODE}$playListStringHexa"

            return playListStringHexa
        }
    }
}
