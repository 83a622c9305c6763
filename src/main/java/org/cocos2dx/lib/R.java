package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131558459;
        public static final int go = 2131558538;
        public static final int next = 2131558548;
        public static final int search = 2131558562;
        public static final int send = 2131558564;
        private string() {
        }
    }

}
