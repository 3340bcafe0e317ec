/*
 * Working replacement of the shop server, which can't be had here: it answers the app's /EPlus
 * actions from a data file of members, their lower-level branches, each branch's sale records and
 * the products. Days in the file count back from today. Started by the tests and by the start
 * command (cn.tormerio.phone.Start); run alone with: ShopServer <data file> <port>.
 */
package cn.tormerio.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ShopServer implements HttpHandler {
	private static final int PAGE_SIZE = 5;
	private final JSONObject data;
	private final HttpServer server;
	/** The shares recorded, each as memberId/productId. */
	public final List<String> shares = new ArrayList<String>();

	private ShopServer(File dataFile, int port) throws IOException {
		data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/EPlus/", this);
		server.start();
	}

	public static ShopServer start(String dataFile, int port) throws IOException {
		return new ShopServer(new File(dataFile), port);
	}

	public static void main(String[] args) throws IOException {
		System.out.println("shop server at " + start(args[0], Integer.parseInt(args[1])).address());
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String query = exchange.getRequestURI().getRawQuery();
			Map<String, String> form = parseForm(query == null ? "" : query);
			form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8")));
			String path = exchange.getRequestURI().getPath();
			String action = path.substring(path.lastIndexOf('/') + 1);
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/EPlus/";
			if (action.startsWith("image_")) {
				send(exchange, "image/png", image(action, form));
				return;
			}
			Object answer;
			if (action.equals("branch_getLowerLevelBranch.action")) {
				answer = lowerBranches(form, base);
			} else if (action.equals("branch_getSaleRecordByBranchInfoForLower.action")) {
				answer = saleRecords(form, base);
			} else if (action.equals("product_addShareAppProduct.action")) {
				answer = addShare(form);
			} else if (action.equals("branch_getQRcodeByMember.action")) {
				answer = qrcodes(form, base);
			} else {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			String text = form.get("jsoncallback") + "(" + JSON.toJSONString(answer) + ")";
			send(exchange, "text/javascript; charset=UTF-8", text.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	private Map<String, Object> lowerBranches(Map<String, String> form, String base) {
		List<JSONObject> branches = branchesOf(member(form.get("memberId")));
		int current = Integer.parseInt(form.get("current"));
		List<Object> page = new ArrayList<Object>();
		double total = 0;
		for (int i = 0; i < branches.size(); i++) {
			JSONObject branch = branches.get(i);
			double money = rebate(branch);
			total += money;
			if (i >= (current - 1) * PAGE_SIZE && i < current * PAGE_SIZE) {
				Map<String, Object> row = new HashMap<String, Object>();
				row.put("branchInfoId", branch.getString("branchInfoId"));
				row.put("branchName", branch.getString("branchName"));
				row.put("branchHead", headUrl(base, branch));
				row.put("money", String.valueOf(money));
				Map<String, Object> createDate = new HashMap<String, Object>();
				createDate.put("time", String.valueOf(created(branch)));
				row.put("createDate", createDate);
				page.add(row);
			}
		}
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("count", branches.size());
		answer.put("channelMoney", String.valueOf(total));
		answer.put("pageList", page);
		return answer;
	}

	private Map<String, Object> saleRecords(Map<String, String> form, String base) {
		JSONObject branch = branch(form.get("branchInfoId"));
		LocalDate today = LocalDate.now();
		LocalDate from;
		String searchTime = form.get("searchTime");
		if (searchTime.equals("3days")) {
			from = today.minusDays(2);
		} else if (searchTime.equals("theweek")) {
			from = today.with(DayOfWeek.MONDAY);
		} else if (searchTime.equals("themonth")) {
			from = today.withDayOfMonth(1);
		} else {
			from = today.minusDays(6);
		}
		List<Object> records = new ArrayList<Object>();
		Map<String, Object> detail = new HashMap<String, Object>();
		if (branch != null) {
			JSONArray sales = branch.getJSONArray("records");
			for (int day = (int) (today.toEpochDay() - from.toEpochDay()); day >= 0; day--) {
				for (int i = 0; sales != null && i < sales.size(); i++) {
					JSONObject sale = sales.getJSONObject(i);
					if (sale.getIntValue("daysAgo") == day) {
						Map<String, Object> record = new HashMap<String, Object>();
						record.put("orderTime", today.minusDays(day).toString());
						record.put("totalMoney", sale.getString("totalMoney"));
						record.put("channelMoney", sale.getString("channelMoney"));
						records.add(record);
					}
				}
			}
			detail.put("branchHead", headUrl(base, branch));
			detail.put("branchName", branch.getString("branchName"));
			detail.put("branchCreatDate", today.minusDays(branch.getIntValue("createdDaysAgo")).toString());
			detail.put("channelMoney", String.valueOf(rebate(branch)));
		}
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("memberDetail", detail);
		answer.put("dataList", records);
		return answer;
	}

	private synchronized Map<String, Object> addShare(Map<String, String> form) {
		String productId = form.get("productId");
		boolean known = member(form.get("memberId")) != null
				&& (productId.isEmpty() || data.getJSONArray("products").contains(productId));
		if (known) {
			shares.add(form.get("memberId") + "/" + productId);
		}
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("isSuccess", known ? "1" : "0");
		return answer;
	}

	private List<Object> qrcodes(Map<String, String> form, String base) throws IOException {
		JSONObject member = member(form.get("memberId"));
		List<Object> answer = new ArrayList<Object>();
		JSONArray links = member == null ? new JSONArray() : member.getJSONArray("invitationLinks");
		for (int i = 0; i < links.size(); i++) {
			Map<String, Object> qrcode = new HashMap<String, Object>();
			qrcode.put("QRcode", base + "image_qrcode.action?text=" + URLEncoder.encode(links.getString(i), "UTF-8"));
			answer.add(qrcode);
		}
		return answer;
	}

	/** A QR code of the text, or a branch's head: a plain square in a colour of its own. */
	private byte[] image(String action, Map<String, String> form) throws Exception {
		int width = Integer.parseInt(form.get("width"));
		int height = Integer.parseInt(form.get("height"));
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		BitMatrix matrix = null;
		int colour = 0;
		if (action.equals("image_qrcode.action")) {
			matrix = new QRCodeWriter().encode(form.get("text"), BarcodeFormat.QR_CODE, width, height);
		} else {
			colour = form.get("branchInfoId").hashCode() * 0x9e3779b1 & 0x7f7f7f | 0x808080;
		}
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				image.setRGB(x, y, matrix == null ? colour : matrix.get(x, y) ? 0x000000 : 0xffffff);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private String headUrl(String base, JSONObject branch) {
		return base + "image_head.action?branchInfoId=" + branch.getString("branchInfoId") + "&width=96&height=96";
	}

	private JSONObject member(String memberId) {
		JSONArray members = data.getJSONArray("members");
		for (int i = 0; i < members.size(); i++) {
			if (members.getJSONObject(i).getString("memberId").equals(memberId)) {
				return members.getJSONObject(i);
			}
		}
		return null;
	}

	private List<JSONObject> branchesOf(JSONObject member) {
		List<JSONObject> branches = new ArrayList<JSONObject>();
		JSONArray list = member == null ? null : member.getJSONArray("branches");
		for (int i = 0; list != null && i < list.size(); i++) {
			branches.add(list.getJSONObject(i));
		}
		return branches;
	}

	private JSONObject branch(String branchInfoId) {
		JSONArray members = data.getJSONArray("members");
		for (int i = 0; i < members.size(); i++) {
			for (JSONObject branch : branchesOf(members.getJSONObject(i))) {
				if (branch.getString("branchInfoId").equals(branchInfoId)) {
					return branch;
				}
			}
		}
		return null;
	}

	/** The branch's rebate: its records' channel money added up. */
	private double rebate(JSONObject branch) {
		double total = 0;
		JSONArray records = branch.getJSONArray("records");
		for (int i = 0; records != null && i < records.size(); i++) {
			total += Double.parseDouble(records.getJSONObject(i).getString("channelMoney"));
		}
		return total;
	}

	private long created(JSONObject branch) {
		return LocalDate.now().minusDays(branch.getIntValue("createdDaysAgo"))
				.atTime(LocalTime.parse(branch.getString("createdTime"))).atZone(ZoneId.systemDefault())
				.toInstant().toEpochMilli();
	}

	private static Map<String, String> parseForm(String form) throws IOException {
		Map<String, String> values = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				values.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
						URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return values;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
