// Stand-in for the obfuscated NotificationCompat: its builder b_2 hands on to
// android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class d {
    private d() {
    }

    public static class b_2 {
        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public b_2(Context context) {
            this.builder = new Notification.Builder(context);
        }

        /** Small icon. */
        public b_2 a(int icon) {
            this.builder.setSmallIcon(icon);
            return this;
        }

        /** Title. */
        public b_2 c(CharSequence title) {
            this.builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public b_2 b(CharSequence text) {
            this.builder.setContentText(text);
            return this;
        }

        /** Content intent. */
        public b_2 a(PendingIntent intent) {
            this.builder.setContentIntent(intent);
            return this;
        }

        /** Auto-cancel. */
        public b_2 a(boolean autoCancel) {
            this.builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Build. */
        public Notification a() {
            return this.builder.build();
        }
    }
}
