/*
 * Converts between byte arrays and Base64 text in the standard alphabet with '=' padding. A static
 * initializer builds decodeTable, which maps each ASCII code to its 6-bit value or -1, and
 * encodeTable, which maps each 6-bit value back to its character; encode, decode and isBase64Char
 * all read these tables. encode packs every 3 bytes into 4 characters and pads a short final
 * group. decode strips whitespace, checks the length, characters and padding bits, and returns
 * null for malformed input.
 */
package unnamed;

public abstract class Base64Codec {
    public static final byte[] decodeTable;
    public static final char[] encodeTable;

    static {
        // Every code starts at -1, so characters outside the alphabet, including '=', are rejected
        // by isBase64Char.
        byte[] decode = new byte[128];
        for (int i = 0; i < 128; i++) {
            decode[i] = -1;
        }
        // Uppercase letters get 0–25, lowercase letters 26–51 (val - 71) and digits 52–61 (val +
        // 4); '+' and '/' then take 62 and 63.
        for (int val = 90; val >= 65; val--) {
            decode[val] = (byte) (val - 65);
        }
        for (int val = 122; val >= 97; val--) {
            decode[val] = (byte) (val - 71);
        }
        for (int val = 57; val >= 48; val--) {
            decode[val] = (byte) (val + 4);
        }
        decode[43] = 62;
        decode[47] = 63;
        decodeTable = decode;

        // Filled in the same order as decodeTable, so encodeTable[decodeTable[c]] == c holds for
        // every alphabet character.
        char[] encode = new char[64];
        for (int i = 0; i <= 25; i++) {
            encode[i] = (char) (i + 65);
        }
        int letterIndex = 26;
        int letterOffset = 0;
        while (letterIndex <= 51) {
            encode[letterIndex] = (char) (letterOffset + 97);
            letterIndex++;
            letterOffset++;
        }
        int digitIndex = 52;
        int digit = 0;
        while (digitIndex <= 61) {
            encode[digitIndex] = (char) (digit + 48);
            digitIndex++;
            digit++;
        }
        encode[62] = '+';
        encode[63] = '/';
        encodeTable = encode;
    }

    /**
     * A null array gives null and an empty array gives an empty string.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitCount = data.length * 8;
        if (bitCount == 0) {
            return "";
        }
        // Output is rounded up to whole 4-character groups: 4 bytes are 32 bits, one full group
        // plus a remainder of 8, so 8 characters.
        int remainderBits = bitCount % 24;
        int groupCount = bitCount / 24;
        char[] dest;
        if (remainderBits != 0) {
            dest = new char[(groupCount + 1) * 4];
        } else {
            dest = new char[groupCount * 4];
        }

        int dataIndex = 0;
        int destIndex = 0;
        char[] table = encodeTable;

        for (int group = 0; group < groupCount; group++) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex++];
            byte b3 = data[dataIndex++];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            // Shifts of negative bytes drop the sign-extended bits
            byte high1 = (byte) ((b1 & 128) != 0 ? b1 >> 2 ^ 192 : b1 >> 2);
            byte high2 = (byte) ((b2 & 128) != 0 ? b2 >> 4 ^ 240 : b2 >> 4);
            byte high3 = (byte) ((b3 & 128) != 0 ? b3 >> 6 ^ 252 : b3 >> 6);
            // The 24 bits of a group become four 6-bit indexes: the top 6 bits of b1, the low 2 of
            // b1 with the top 4 of b2, the low 4 of b2 with the top 2 of b3, and the low 6 of b3.
            dest[destIndex] = table[high1];
            dest[destIndex + 1] = table[high2 | low1 << 4];
            dest[destIndex + 2] = table[low2 << 2 | high3];
            dest[destIndex + 3] = table[b3 & 63];
            destIndex += 4;
        }

        // Example: the single byte 0xFF gives high1 = 63 ('/') and low1 << 4 = 48 ('w'), so the
        // output is "/w==".
        if (remainderBits == 8) {
            byte b1 = data[dataIndex];
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & 128) != 0 ? b1 >> 2 ^ 192 : b1 >> 2);
            dest[destIndex] = table[high1];
            dest[destIndex + 1] = table[low1 << 4];
            dest[destIndex + 2] = '=';
            dest[destIndex + 3] = '=';
        } else if (remainderBits == 16) {
            byte b1 = data[dataIndex];
            byte b2 = data[dataIndex + 1];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & 128) != 0 ? b1 >> 2 ^ 192 : b1 >> 2);
            byte high2 = (byte) ((b2 & 128) != 0 ? b2 >> 4 ^ 240 : b2 >> 4);
            dest[destIndex] = table[high1];
            dest[destIndex + 1] = table[high2 | low1 << 4];
            dest[destIndex + 2] = table[low2 << 2];
            dest[destIndex + 3] = '=';
        }

        return new String(dest);
    }

    public static boolean isBase64Char(char ch) {
        // The < 128 test comes before the table lookup, so non-ASCII characters return false
        // instead of indexing past the 128-entry table.
        return ch < 128 && decodeTable[ch] != -1;
    }

    public static byte[] decode(String input) {
        byte[] result = null;
        if (input == null) {
            return null;
        }
        // Whitespace is removed by compacting the same array in place; afterwards j is the count
        // of kept characters, and slots from j on hold stale data that is never read.
        char[] b64Str = input.toCharArray();
        int j = 0;
        for (char ch : b64Str) {
            if (ch != ' ' && ch != '\r' && ch != '\n' && ch != '\t') {
                b64Str[j++] = ch;
            }
        }

        // 字符不能被 4整除的话，表示不正确的 Base64字符串
        if (j % 4 != 0) {
            return null;
        }

        int numGroups = j / 4;

        // 判断是不是一个空字符串
        if (numGroups == 0) {
            return new byte[0];
        }

        // Sized as if every group were full; padded input later copies the decoded prefix into a
        // shorter array.
        byte[] ret = new byte[numGroups * 3];
        int charIndex = 0;
        int outIndex = 0;

        // Every group except the last must be four alphabet characters, so a '=' in an earlier
        // group makes the whole decode return null.
        for (int i = 0; i < numGroups - 1; i++) {
            char ch1 = b64Str[charIndex++];
            char ch2 = b64Str[charIndex++];
            char ch3 = b64Str[charIndex++];
            char ch4 = b64Str[charIndex++];

            if (!isBase64Char(ch1) || !isBase64Char(ch2) || !isBase64Char(ch3) || !isBase64Char(ch4)) {
                return null;
            }
            byte v1 = decodeTable[ch1];
            byte v2 = decodeTable[ch2];
            byte v3 = decodeTable[ch3];
            byte v4 = decodeTable[ch4];
            ret[outIndex++] = (byte) ((v1 << 2) | (v2 >> 4));
            ret[outIndex++] = (byte) (((v2 & 15) << 4) | ((v3 >> 2) & 15));
            ret[outIndex++] = (byte) ((v3 << 6) | v4);
        }

        char firstChar = b64Str[charIndex++];
        char secondChar = b64Str[charIndex++];
        if (!isBase64Char(firstChar) || !isBase64Char(secondChar)) {
            return null;
        }
        byte v1 = decodeTable[firstChar];
        byte v2 = decodeTable[secondChar];

        // 倒数第二个字符
        char secLastChar = b64Str[charIndex++];

        // 最后一个字符
        char lastChar = b64Str[charIndex];

        if (isBase64Char(secLastChar) && isBase64Char(lastChar)) {
            // 没有填充的情况
            byte v3 = decodeTable[secLastChar];
            byte v4 = decodeTable[lastChar];
            ret[outIndex++] = (byte) ((v1 << 2) | (v2 >> 4));
            ret[outIndex++] = (byte) (((v2 & 15) << 4) | ((v3 >> 2) & 15));
            ret[outIndex] = (byte) (v4 | (v3 << 6));
            return ret;
        }

        // 处理 "=" 的情况，有两个地方需要考虑
        // 1.确保后面就只有 ”=“，否则为不正确的字符串
        // 2. "="前的一个字符通过了解码后，最末尾置零的位都要为零，否则就有问题；

        // 如果是两个字符“==”
        if (secLastChar == '=' && lastChar == '=') {
            // 取前一个即可，并且那末尾应该为零
            if ((v2 & 15) != 0) {
                return null;
            }
            // With "==" the last group yields one byte, so the result is 3 * (numGroups - 1) + 1
            // long; "/w==" passes the zero-bits check (48 & 15 == 0) and decodes to the single
            // byte 0xFF.
            int copied = (numGroups - 1) * 3;
            byte[] ret2 = new byte[copied + 1];
            System.arraycopy(ret, 0, ret2, 0, copied);
            ret2[outIndex] = (byte) ((v1 << 2) | (v2 >> 4));
            return ret2;
        }
        // A '=' followed by an alphabet character is malformed.
        if (secLastChar == '=') {
            return null;
        }
        if (lastChar == '=' && isBase64Char(secLastChar)) {
            byte v3 = decodeTable[secLastChar];
            // 是否为无效的字符串，低 2 位不为零的话，就有问题
            if ((v3 & 3) != 0) {
                return null;
            }
            int copied = (numGroups - 1) * 3;
            result = new byte[copied + 2];
            System.arraycopy(ret, 0, result, 0, copied);
            result[outIndex] = (byte) ((v1 << 2) | (v2 >> 4));
            result[outIndex + 1] = (byte) ((v3 >> 2 & 15) | ((v2 & 15) << 4));
            return result;
        }
        // Reached when the last character is neither an alphabet character nor '=', or a lone '='
        // follows a non-alphabet character; result is still null here.
        return result;
    }
}
