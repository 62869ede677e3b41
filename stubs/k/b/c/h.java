// Stand-in for appcompat's AppCompatActivity under its shrunk name k.b.c.h: it is the real androidx.appcompat.app.AppCompatActivity.
package k.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
