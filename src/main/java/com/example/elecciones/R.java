package com.example.elecciones;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int btn_cliente=0x7f020000;
        public static final int btn_cobro=0x7f020001;
        public static final int btn_configuracion=0x7f020002;
        public static final int btn_estadistica=0x7f020003;
        public static final int btn_producto=0x7f020004;
        public static final int btn_venta=0x7f020005;
        public static final int fondo=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int iconoinicio=0x7f020008;
        public static final int logout=0x7f020009;
        public static final int ok=0x7f02000a;
    }
    public static final class id {
        public static final int ImageButton01=0x7f080018;
        public static final int ImageButton02=0x7f080017;
        public static final int LinearLayout1=0x7f080014;
        public static final int TextView01=0x7f080003;
        public static final int action_settings=0x7f080019;
        public static final int button_acceptar=0x7f08000e;
        public static final int button_cancelar=0x7f08000d;
        public static final int chkpositivo=0x7f08000c;
        public static final int cmbtipoeleccion=0x7f080011;
        public static final int imageButton1=0x7f080016;
        public static final int imageButton2=0x7f080015;
        public static final int lista_tipo_eleccion=0x7f080004;
        public static final int tabla=0x7f080012;
        public static final int tableLayout1=0x7f080001;
        public static final int tableRow1=0x7f08000b;
        public static final int tableRow2=0x7f080002;
        public static final int tableRow3=0x7f080005;
        public static final int tableRow4=0x7f080008;
        public static final int txtTotal=0x7f080013;
        public static final int txtacreditados=0x7f080010;
        public static final int txtasambleistas=0x7f08000f;
        public static final int txtdescripcion=0x7f080006;
        public static final int txtfecha=0x7f080000;
        public static final int txtlista=0x7f08000a;
        public static final int txtmonto=0x7f080009;
        public static final int txtnombrecandidato=0x7f080007;
    }
    public static final class layout {
        public static final int candidato=0x7f030000;
        public static final int configuracion=0x7f030001;
        public static final int eleccion=0x7f030002;
        public static final int estadistica=0x7f030003;
        public static final int menu=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
