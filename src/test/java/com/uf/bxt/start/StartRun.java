package com.uf.bxt.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The program's start (README: mvn -B test -Pstart [-Dsteps=FILE]). Starts the server stand-in
 * with stubs/server/data and the talk server stand-in, lets Robolectric create the Application from the manifest, launches the
 * launcher activity, and prints and saves (target/start/NN.png) each screen. A steps file drives
 * it further, one step a line:
 *   tap TEXT | tap #id | type #id TEXT | swipe | back | allow | wait MS   (# starts a comment line)
 *   scroll [up|down|left|right] [#id] | tap #id N | tap TEXT N | type #id N TEXT | clear #id [N] | enter #id | stroke #id
 *   | down #id | up #id
 * and the phone's own part (Device):
 *   nfc HEXID | scan CODE | position LAT LNG | push JSON | push offline JSON | notification | kill
 *   | file PATH | broadcast ACTION | key NAME | meeting call ROOM | meeting off ROOM | cast [CHANNEL]
 *   | settings PERMISSION... (in the settings page the program opened: turn them on, come back)
 * Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi", shadows = {Device.DisplayAnimator.class, Device.Services.class})
public class StartRun {

    @Test
    public void start() throws Exception {
        StandIn.startWith(new File(System.getProperty("bxt.data", "stubs/server/data")));
        // the talk server stand-in, for a user whose data names the intercom account demo_ptt
        talkserver.TalkServer talk = new talkserver.TalkServer(0).channel(1, "演示频道").account("demo_ptt", "YOUR_PTT_PASSWORD", "演示用户")
                .meetingServer("127.0.0.1:4443");
        System.setProperty("bxt.talk", "127.0.0.1:" + talk.port());
        File out = new File("target/start");
        Driver driver = new Driver(true);
        Device device = new Device(driver, talk);
        device.setUp();
        driver.launch();
        int n = 0;
        show(driver, out, n, "start");
        String stepsFile = System.getProperty("steps", "");
        if (stepsFile.isEmpty()) {
            return;
        }
        List<String> steps = Files.readAllLines(new File(stepsFile).toPath(), StandardCharsets.UTF_8);
        int heard = 0;
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("# ") || step.equals("#")) {
                continue;
            }
            n++;
            String[] parts = step.split("\\s+", 3);
            switch (parts[0]) {
                case "tap":
                    // a number after the target counts the views, unless a view shows the whole text
                    if (parts.length == 3 && parts[2].matches("\\d+") && !driver.showsWhole(step.substring(4).trim())) {
                        driver.tap(parts[1], Integer.parseInt(parts[2]));
                    } else {
                        driver.tap(step.substring(4).trim());
                    }
                    break;
                case "type":
                    String[] nth = step.split("\\s+", 4);
                    if (nth.length == 4 && nth[2].matches("\\d+")) {
                        driver.type(nth[1], Integer.parseInt(nth[2]), nth[3]);
                    } else {
                        driver.type(parts[1], parts.length > 2 ? parts[2] : "");
                    }
                    break;
                case "clear":
                    driver.type(parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : 1, "");
                    break;
                case "scroll":
                    if (parts.length > 1 && parts[1].matches("up|down|left|right")) {
                        driver.scroll(parts[1], parts.length > 2 ? parts[2] : null);
                    } else {
                        driver.scroll(parts.length > 1 ? parts[1] : null);
                    }
                    break;
                case "touch":
                    driver.touch(parts[1], parts.length > 2 ? Float.parseFloat(parts[2].replace("%", "")) / 100 : 0.5f);
                    break;
                case "enter":
                    driver.enter(parts[1]);
                    break;
                case "stroke":
                    driver.stroke(parts[1]);
                    break;
                case "down":
                    driver.down(parts[1]);
                    break;
                case "up":
                    driver.up(parts[1]);
                    break;
                case "back":
                    driver.back();
                    break;
                case "swipe":
                    driver.swipe();
                    break;
                case "allow":
                    driver.allow();
                    break;
                case "wait":
                    // the ms pass on the app's clock as on the real one: the main looper's clock moves 100 ms at a time
                    long ms = Long.parseLong(parts[1]);
                    long began = System.currentTimeMillis();
                    for (long passed = 0; passed < ms; passed += 100) {
                        org.robolectric.shadows.ShadowLooper.idleMainLooper(Math.min(100, ms - passed), java.util.concurrent.TimeUnit.MILLISECONDS);
                        Thread.sleep(Math.max(0, began + Math.min(ms, passed + 100) - System.currentTimeMillis()));
                    }
                    driver.settle();
                    break;
                case "nfc":
                    device.nfc(parts[1]);
                    break;
                case "scan":
                    device.scan(step.substring(5).trim());
                    break;
                case "position":
                    device.position(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
                    break;
                case "push":
                    if (parts[1].equals("offline")) {
                        device.pushOffline(parts[2]);
                    } else {
                        device.push(step.substring(5).trim());
                    }
                    break;
                case "kill":
                    device.kill();
                    break;
                case "notification":
                    device.notification();
                    break;
                case "file":
                    device.file(step.substring(5).trim());
                    break;
                case "broadcast":
                    device.broadcast(parts[1]);
                    break;
                case "settings":
                    device.settings(step.substring(9).trim().split("\\s+"));
                    break;
                case "key":
                    device.key(parts[1]);
                    break;
                case "meeting":
                    if (parts[1].equals("call")) {
                        device.meetingCall(parts[2]);
                    } else {
                        device.meetingOff(parts[2]);
                    }
                    break;
                case "cast":
                    device.cast(parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            List<String> received = talk.journal();
            for (int i = heard; i < received.size(); i++) {
                System.out.println("talk server stand-in received: " + received.get(i));
            }
            heard = received.size();
            show(driver, out, n, step);
        }
    }

    private static void show(Driver driver, File out, int n, String title) throws Exception {
        driver.print(String.format("%02d %s", n, title));
        File png = new File(out, String.format("%02d.png", n));
        driver.screenshot(png);
        System.out.println("   screenshot: " + png.getPath());
    }
}
