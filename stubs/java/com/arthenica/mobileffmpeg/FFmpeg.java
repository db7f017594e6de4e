// Replacement for mobile-ffmpeg's FFmpeg: runs the system's ffmpeg binary with the command's arguments.
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.List;

public class FFmpeg {

    private static volatile Process running;

    public static int execute(String command) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.addAll(parseArguments(command));
        try {
            // Output is discarded, whereas mobile-ffmpeg keeps it for its log callbacks and last
            // command output.
            Process process = new ProcessBuilder(args)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            process.getOutputStream().close();
            running = process;
            try {
                return process.waitFor();
            } catch (InterruptedException e) {
                process.destroy();
                Thread.currentThread().interrupt();
                return Config.RETURN_CODE_CANCEL;
            } finally {
                running = null;
            }
        } catch (java.io.IOException e) {
            // An ffmpeg that cannot be started gives 1; mobile-ffmpeg runs its bundled library
            // instead.
            return 1;
        }
    }

    public static void cancel() {
        Process process = running;
        if (process != null) {
            process.destroy();
        }
    }

    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inToken = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inToken = true;
            } else if (c == ' ') {
                if (inToken) {
                    args.add(current.toString());
                    current.setLength(0);
                    inToken = false;
                }
            } else {
                current.append(c);
                inToken = true;
            }
        }
        if (inToken) {
            args.add(current.toString());
        }
        return args;
    }
}
