// Stand-in for Create's configs: the server's kinetics settings that harvesters read.
package com.simibubi.create.infrastructure.config;

/**
 * Values here are plain in-memory flags with fixed defaults, unlike Create's, which are read from
 * the server config.
 */
public class AllConfigs {
    private static final CServer SERVER = new CServer();

    public static CServer server() {
        return SERVER;
    }

    public static class CServer {
        public final CKinetics kinetics = new CKinetics();
    }

    public static class CKinetics {
        public final ConfigBool harvestPartiallyGrown = new ConfigBool(false);
        public final ConfigBool harvesterReplants = new ConfigBool(true);
    }

    public static class ConfigBool {
        private boolean value;

        ConfigBool(boolean value) {
            this.value = value;
        }

        public Boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
