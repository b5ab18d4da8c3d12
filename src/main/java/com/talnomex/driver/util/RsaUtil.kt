package com.talnomex.driver.util

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * RSA encryption of request bodies (login, register, codes, passwords, bank card, withdrawals).
 * The JSON is encrypted with the server's public key in blocks of at most 245 bytes; the cipher
 * blocks are joined and sent as one Base64 string.
 */
object RsaUtil {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * 2048-bit key: 256-byte blocks, of which PKCS#1 padding takes 11 bytes.
     */
    private const val MAX_ENCRYPT_BLOCK = 245

    // 公钥 (X.509, Base64)
    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3Sh4inF9JWwZZNEPwt+t4yBBeI9t0X26/OGl0oR2BiMdb2Z53uTvEzqZplEw5UR1Za9C+750MdxbU0MmP/w6xP2L8bSIDVStX7GsVsgfKWFeYAPJ6s/i5u29WQWKui/bf0sRlazmYqAs1QM3m+fzcU97W5zKo7dvjKIS0eRxJwaRuXkKNwhzO851G+gYNfynWvV4vCiLcB3+VRXWYTzED8UIZxuyccJFdc1b6BNYJ4GA3riOUHxoLMQvv6RhamHA3MO+joVc8ULh+T+9059vxACnBjQ5b27lm9vi0VSUQ4PQA+6/+TYOMPasE3E2mqo5uXwUEnKDCC+20+6c5K++wwIDAQAB"

    private val publicKey: PublicKey by lazy {
        val keySpec = X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))
        KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    fun rsaEncode(plain: String): String {
        val data = plain.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val out = ByteArrayOutputStream()
        var offset = 0
        // An empty text still gives one block, so the server always gets a cipher to decrypt.
        do {
            val length = minOf(MAX_ENCRYPT_BLOCK, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        } while (offset < data.size)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
