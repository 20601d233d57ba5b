package com.example.robotremote;

public final class R {
    private R() { }

    public static final class color {
        private color() { }
        public static final int black = 0x7f05001e;
        public static final int purple_200 = 0x7f050072;
        public static final int purple_500 = 0x7f050073;
        public static final int purple_700 = 0x7f050074;
        public static final int teal_200 = 0x7f050081;
        public static final int teal_700 = 0x7f050082;
        public static final int white = 0x7f050085;
    }

    public static final class dimen {
        private dimen() { }
        public static final int fab_margin = 0x7f060083;
    }

    public static final class drawable {
        private drawable() { }
        public static final int ic_launcher_background = 0x7f070063;
        public static final int ic_launcher_foreground = 0x7f070064;
    }

    public static final class id {
        private id() { }
        public static final int FirstFragment = 0x7f080003;
        public static final int SecondFragment = 0x7f08000b;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f08000d;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f08000e;
        public static final int action_settings = 0x7f08001f;
        public static final int buttonBackward = 0x7f080037;
        public static final int buttonConnectServer = 0x7f080038;
        public static final int buttonDirectConnect = 0x7f080039;
        public static final int buttonForward = 0x7f08003a;
        public static final int buttonGetMap = 0x7f08003b;
        public static final int buttonRecordPoints = 0x7f08003d;
        public static final int buttonReset = 0x7f08003e;
        public static final int buttonStop = 0x7f08003f;
        public static final int buttonTrunLeft = 0x7f080040;
        public static final int buttonTrunRight = 0x7f080041;
        public static final int button_first = 0x7f080042;
        public static final int button_second = 0x7f080043;
        public static final int directConnectLayout = 0x7f080063;
        public static final int fab = 0x7f080077;
        public static final int labelDirectConnect = 0x7f080095;
        public static final int layoutController = 0x7f080099;
        public static final int layoutServer = 0x7f08009a;
        public static final int nav_graph = 0x7f0800aa;
        public static final int nav_host_fragment_content_main = 0x7f0800ab;
        public static final int slamware_map = 0x7f0800e4;
        public static final int textCloudServerAddress = 0x7f080103;
        public static final int textDirectConnectIP = 0x7f080104;
        public static final int textDirectConnectPort = 0x7f080105;
        public static final int textMotionDelay = 0x7f080106;
        public static final int textView = 0x7f08010a;
        public static final int textView2 = 0x7f08010b;
        public static final int textView3 = 0x7f08010c;
        public static final int textViewLogging = 0x7f08010d;
        public static final int textview_second = 0x7f080112;
        public static final int toolbar = 0x7f080118;
    }

    public static final class layout {
        private layout() { }
        public static final int activity_main = 0x7f0b001c;
        public static final int content_main = 0x7f0b001d;
        public static final int fragment_first = 0x7f0b002c;
        public static final int fragment_second = 0x7f0b002d;
    }

    public static final class menu {
        private menu() { }
        public static final int menu_main = 0x7f0c0000;
    }

    public static final class mipmap {
        private mipmap() { }
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class navigation {
        private navigation() { }
        public static final int nav_graph = 0x7f0e0000;
    }

    public static final class string {
        private string() { }
        public static final int action_settings = 0x7f0f0027;
        public static final int app_name = 0x7f0f0028;
        public static final int first_fragment_label = 0x7f0f002f;
        public static final int hello_first_fragment = 0x7f0f0030;
        public static final int hello_second_fragment = 0x7f0f0031;
        public static final int next = 0x7f0f0036;
        public static final int previous = 0x7f0f003c;
        public static final int second_fragment_label = 0x7f0f003e;
    }

    public static final class style {
        private style() { }
        public static final int Theme_RobotRemote = 0x7f100163;
        public static final int Theme_RobotRemote_AppBarOverlay = 0x7f100164;
        public static final int Theme_RobotRemote_NoActionBar = 0x7f100165;
        public static final int Theme_RobotRemote_PopupOverlay = 0x7f100166;
    }

    public static final class xml {
        private xml() { }
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
    }
}
