/*
 * Asks an NTP server for the time over UDP and keeps the estimated gap between the server clock
 * and the local clock. requestTime is the only writer of the two volatile fields, so other threads
 * read its latest result. Each getter built on getCurrentTime adds clockOffset to
 * System.currentTimeMillis(), so until a request succeeds they return plain local time. The host
 * and port come from ConfigCenter.localServer when it is set, else from the constants, and
 * getInstance hands out one shared instance.
 */
package com.ft.garnenia.lib_network.npt

import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.URI

/**
 * 网络时间：向 NTP 服务器请求时间（SNTP，RFC 4330），记下与本机时钟的差值。未同步成功前按本机时间计算。
 */
class SntpManager private constructor() {

    @Volatile
    private var clockOffset = 0L

    @Volatile
    private var ntpTime = 0L

    /**
     * 请求一次时间，成功时更新时钟差值
     */
    fun requestTime(): Boolean {
        val local = ConfigCenter.localServer?.let { URI(it) }
        val host = local?.host ?: NTP_HOST
        // URI.port is -1 when the string names no port, so the default port is used then.
        val port = if (local != null && local.port != -1) local.port else NTP_PORT
        return try {
            // use closes the socket on every exit, including the early return below and thrown
            // exceptions.
            DatagramSocket().use { socket ->
                socket.soTimeout = TIMEOUT_MS
                val address = InetAddress.getByName(host)
                val buffer = ByteArray(NTP_PACKET_SIZE)
                // LI = 0, VN = 3, Mode = 3 (client)
                buffer[0] = (3 shl 3 or 3).toByte()
                // The server copies this transmit stamp into its originate field, which is read
                // back below.
                val requestTime = System.currentTimeMillis()
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                socket.send(DatagramPacket(buffer, buffer.size, address, port))
                val response = DatagramPacket(buffer, buffer.size)
                // Blocks at most TIMEOUT_MS; a timeout throws and ends in the catch, returning
                // false with both fields unchanged.
                socket.receive(response)
                val responseTime = System.currentTimeMillis()
                // The low three bits are the mode; only server (4) and broadcast (5) replies
                // update the offset.
                val mode = buffer[0].toInt() and 0x7
                if (mode != 4 && mode != 5) {
                    return false
                }
                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
                // The offset is the mean of the two one-way differences: originate 1000, receive
                // 1600, transmit 1610 and response 1030 give (600 + 580) / 2 = 590.
                clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
                ntpTime = responseTime + clockOffset
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 最近一次同步时得到的网络时间
     */
    fun getNtpTime(): Long = ntpTime

    fun getClockOffset(): Long = clockOffset

    fun getCurrentTime(): Long = System.currentTimeMillis() + clockOffset

    fun getCurrentTimeMillis(): Long = getCurrentTime()

    fun currentTimeMillis(): Long = getCurrentTime()

    val nowMillis: Long
        get() = getCurrentTime()

    val curNtpTimeSecond: Long
        get() = getCurrentTime() / 1000

    /**
     * Turns seconds since 1900 plus a 32-bit binary fraction into Unix milliseconds; a fraction of
     * 0x80000000 adds 500 ms.
     */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    /**
     * Inverse of readTimeStamp: 1500 ms becomes one second past the 1970 offset with fraction 500
     * * 2^32 / 1000 = 0x80000000, each part written high byte first.
     */
    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000 + OFFSET_1900_TO_1970
        val fraction = (time % 1000) * 0x100000000L / 1000
        for (i in 0 until 4) {
            buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }

    companion object {
        const val NTP_HOST = "ntp.aliyun.com"
        const val NTP_PORT = 123
        private const val TIMEOUT_MS = 3000
        private const val NTP_PACKET_SIZE = 48
        private const val ORIGINATE_TIME_OFFSET = 24
        private const val RECEIVE_TIME_OFFSET = 32
        private const val TRANSMIT_TIME_OFFSET = 40
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L

        private val sharedInstance by lazy { SntpManager() }

        @JvmStatic
        fun getInstance(): SntpManager = sharedInstance
    }
}
