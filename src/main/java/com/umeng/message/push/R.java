package com.umeng.message.push;

public final class R {
  public static final class id {
    public static final int notification_bar_image = 0x7f080430;

    public static final int u_push_notification_banner_image = 0x7f08079d;

    public static final int u_push_notification_content = 0x7f08079e;

    public static final int u_push_notification_icon = 0x7f08079f;

    public static final int u_push_notification_title = 0x7f0807a0;

    public static final int u_push_notification_top = 0x7f0807a1;

    private id() {
    }
  }

  public static final class layout {
    public static final int upush_bar_image_notification = 0x7f0b01f5;

    public static final int upush_notification_banner = 0x7f0b01f6;

    private layout() {
    }
  }

  private R() {
  }

  public static final class string {
    public static final int app_name = 0x7f0f001d;

    private string() {
    }
  }
}
