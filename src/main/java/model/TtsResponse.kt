package model

/**
 * The server's answer about TTS engines, read with Gson through app.ui2.UpTtsTypeToken. Nothing
 * in the code reads a field of it yet.
 */
class TtsResponse
