/*
 * Stand-in for the forum server (URLApiInfo.ServerAddress), which can't be had here.
 * Answers mod=bbs_type: the boards of the posted mode, read anew for each request
 * from a data file of lines "mode,id,name". Run: java stubs/ForumStub.java <port> <data file>
 * and point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ForumStub {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String mode = null;
			for (String pair : body.split("&")) {
				if (pair.startsWith("mode=")) {
					mode = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
				}
			}
			String answer;
			if (!String.valueOf(exchange.getRequestURI().getQuery()).contains("mod=bbs_type")) {
				answer = error("未知的mod");
			} else if (mode == null) {
				answer = error("缺少mode参数");
			} else {
				try {
					StringBuilder data = new StringBuilder();
					for (String line : Files.readAllLines(Path.of(args[1]))) {
						String[] f = line.split(",", 3);
						if (f.length == 3 && f[0].trim().equals(mode)) {
							data.append(data.length() == 0 ? "" : ",").append("{\"fid\":").append(Integer.parseInt(f[1].trim()))
									.append(",\"name\":\"").append(quote(f[2].trim())).append("\"}");
						}
					}
					answer = "{\"errcode\":0,\"errmsg\":\"\",\"data\":[" + data + "]}";
				} catch (Exception e) {
					answer = error("数据文件无法读取");
				}
			}
			byte[] out = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		System.out.println("forum stand-in on 127.0.0.1:" + args[0]);
	}

	static String error(String msg) {
		return "{\"errcode\":1,\"errmsg\":\"" + quote(msg) + "\",\"data\":[]}";
	}

	static String quote(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
