// Stands in for the phone: `mvn test -Dtest=PhoneRun -Dsteps=<file>` starts the stand-in servers,
// launches the app's launcher activity and follows the steps file (see Phone).
package com.mimelin.qkz.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PhoneRun {
  /** Before the app's Application starts (its startup tasks already call the servers). */
  @BeforeClass
  public static void servers() {
    server.Servers.start();
    Phone.mainThreadCallbacks();
  }

  @Test
  public void run() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
    main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
    Phone phone = new Phone(new File("target/phone"));
    phone.launch(main);
    phone.follow(new File(System.getProperty("steps", "stubs/phone/steps/start.txt")));
  }
}
