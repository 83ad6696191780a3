package app.crypto

import cn.hutool.crypto.KeyUtil
import cn.hutool.crypto.asymmetric.Sign

class KeyPairSigner(algorithm: String) : Sign(algorithm) {
    /**
     * Returns this so setters can be chained.
     */
    fun setPrivateKey(key: ByteArray): KeyPairSigner {
        setPrivateKey(KeyUtil.generatePrivateKey(algorithm, key))
        return this
    }
    fun setPublicKey(key: ByteArray): KeyPairSigner {
        setPublicKey(KeyUtil.generatePublicKey(algorithm, key))
        return this
    }
    /**
     * The key string is used as its raw UTF-8 bytes, not decoded from Base64 or PEM.
     */
    fun setPrivateKey(key: String): KeyPairSigner {
        return setPrivateKey(key.encodeToByteArray())
    }
    fun setPublicKey(key: String): KeyPairSigner {
        return setPublicKey(key.encodeToByteArray())
    }
}
