/*
 * Byte-array helpers that join two arrays, zero-pad an array to a multiple of a block size, and
 * strip that padding again. paddingBytes followed by noPadding with no length gives back the
 * original bytes only when the data itself does not end in zero bytes.
 */
package com.bravalia.millionlottery.view.utils;

/**
 * byte数组拼接与填充的工具类
 */
public class ArrayUtils {

    /**
     * 两个byte数组进行拼接
     */
    public static byte[] concat(byte[] bytesA, byte[] bytesB) {
        // Null for either input gives null, not the other array.
        if (bytesA == null || bytesB == null) {
            return null;
        } else {

            byte[] bytesC = new byte[(bytesA.length + bytesB.length)];

            System.arraycopy(bytesA, 0, bytesC, 0, bytesA.length);
            System.arraycopy(bytesB, 0, bytesC, bytesA.length, bytesB.length);

            return bytesC;
        }
    }

    /**
     * 去除末尾填充的0；noPadding大于0时截取为该长度.
     */
    public static byte[] noPadding(byte[] bytes, int noPadding) {
        if (bytes == null) {
            return null;
        }
        byte[] result = null;
        // With a positive length, longer input is cut to that length, and input no longer than it
        // comes back as the same array. Otherwise trailing zeros are stripped, so {1,2,0,0} gives
        // {1,2}. An all-zero or empty array gives null, because paddingIndex returns -1.
        if (noPadding > 0) {
            if (bytes.length > noPadding) {
                result = new byte[noPadding];
                System.arraycopy(bytes, 0, result, 0, noPadding);
            } else {
                return bytes;
            }
        } else {
            int index = paddingIndex(bytes);
            if (index > 0) {
                result = new byte[index];
                System.arraycopy(bytes, 0, result, 0, index);
            }
        }
        return result;
    }

    // 计算bytes末尾0填充之前的长度,全为0时返回-1.
    private static int paddingIndex(byte[] bytes) {
        int i = bytes.length - 1;
        while (i >= 0) {
            if (bytes[i] != 0) {
                return i + 1;
            }
            i--;
        }
        return -1;
    }

    /**
     * 用0将bytes填充到blockSize的整数倍
     */
    public static byte[] paddingBytes(byte[] bytes, final int blockSize) {

        if (bytes == null) {
            // 空字节
            return new byte[blockSize];
        }

        // With blockSize 16, a length of 20 gets left = 16 - 4 = 12, giving 32 bytes whose last 12
        // are zero. A null input becomes one zero-filled block.
        if (bytes.length % blockSize == 0) {//如果bytes长度是blockSize的倍数，不需要填充
            return bytes;
        }

        // 对于填充长度的计算
        int left = blockSize - bytes.length % blockSize;

        byte[] paddingBytes = new byte[bytes.length + left];

        System.arraycopy(bytes, 0, paddingBytes, 0, bytes.length);
        return paddingBytes;

    }

}
