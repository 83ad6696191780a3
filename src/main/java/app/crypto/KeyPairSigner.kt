/*
 * Extends a Sign signer so its private and public keys can be set from encoded bytes or strings,
 * each setter returning the same instance for chaining.
 */
package app.crypto

import cn.hutool.crypto.KeyUtil
import cn.hutool.crypto.SecureUtil
import cn.hutool.crypto.asymmetric.Sign

class KeyPairSigner(algorithm: String) : Sign(algorithm) {
    fun setPrivateKey(key: ByteArray): KeyPairSigner {
        // Builds the key for the signer's own algorithm, so the bytes must match it.
        setPrivateKey(KeyUtil.generatePrivateKey(algorithm, key))
        return this
    }
    fun setPublicKey(key: ByteArray): KeyPairSigner {
        setPublicKey(KeyUtil.generatePublicKey(algorithm, key))
        return this
    }
    /**
     * The key string is decoded from Hex or Base64 into its key bytes.
     */
    fun setPrivateKey(key: String): KeyPairSigner {
        return setPrivateKey(SecureUtil.decode(key))
    }
    fun setPublicKey(key: String): KeyPairSigner {
        // Decodes the string the same way as the private-key overload.
        return setPublicKey(SecureUtil.decode(key))
    }
}
