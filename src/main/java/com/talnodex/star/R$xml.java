/*
 * Publishes eleven static int constants, one per XML entry name, and has no behavior of its own.
 */
package com.talnodex.star;

public final class R$xml {
    public static int file_paths = 2132148225;
    public static int network_security_config = 2132148229;
    public static int pref_config_aloud = 2132148230;
    public static int pref_config_backup = 2132148231;
    public static int pref_config_cover = 2132148232;
    public static int pref_config_other = 2132148233;
    public static int pref_config_read = 2132148234;
    public static int pref_config_theme = 2132148235;
    public static int pref_config_welcome = 2132148236;
    public static int pref_main = 2132148237;
    public static int spen_remote_actions = 2132148238;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$xml() {
    }
}
