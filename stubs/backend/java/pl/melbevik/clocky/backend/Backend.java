package pl.melbevik.clocky.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.melbevik.clocky.common.backend.exception.InsufficientBalanceException;
import pl.melbevik.clocky.common.backend.exception.InvalidPurchaseException;
import pl.melbevik.clocky.common.backend.exception.WatchFaceNotFoundException;

/**
 * Stands in for the app's backend server: the state and the methods of the "clocky" v1 API.
 * Developers and faces come from the catalogue file; users, balances, balance changes, purchases,
 * ratings and flags are kept in memory. Prices and balances are in cents. Domain errors are the
 * shared common.backend.exception classes, thrown as the original server throws them;
 * BackendServer turns them into Endpoints' 503 error.
 */
final class Backend {
    private static final Pattern COIN = Pattern.compile("coin\\.(\\d+)");
    /** The public half of the billing stand-in's signing key (X.509, Base64), as Play's key is the server's. */
    private static final String BILLING_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv4R43hgHPuOHTrKIf2j6jxglkPNgNvlVcn8msU32oBofyfCpj1dC"
            + "fhnvJS0widJr2ZwqDcULqMqlVlsxR5lU1Bv3wzO3eXxj3VhWEJM2Z1aaQi8j5x7gAj+juF9w54jDiiZARYJZ/HYSUl4U8p2d"
            + "WFzbun8Xtlic24zsU9dtQAIepM+heHy7bcwP7uCZ6AuHWDSLlWb7T/zzVOY+HhHrp7irLMvEyyh4J+qgJu6to8ZGv6uPVMB0"
            + "AMrITL1QCl1BhxF3w4z2V+KI44sSI/dXicngsD1O0ad3zdAlrNbpNQ4ufXNZUUiDnxyEEo6k0Od49Bc8ajJxhOsGHUyrBniT"
            + "WQIDAQAB";

    static final class Face {
        long id;
        String name;
        String type;
        String developerAccountId;
        int price;
        long createTime;
        long updateTime;
        String ratio;
        String orientation;
        long downloads;
        float rating;
        final String blobKey = UUID.randomUUID().toString();
    }

    private static final class Purchase {
        long purchaseTime;
        int rating;
        String title;
        String description;
    }

    private static final class User {
        String accountId;
        String email;
        int balance;
        long createTime;
        final Map<Long, Purchase> purchases = new LinkedHashMap<>();
        final List<Map<String, Object>> changes = new ArrayList<>();
    }

    private final Map<String, Map<String, Object>> developers = new HashMap<>();
    /** In creation order. */
    final List<Face> faces = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final List<Map<String, Object>> flags = new ArrayList<>();
    private final Set<String> creditedPurchases = new HashSet<>();
    private long lastTime;
    private long lastChangeId;

    static Backend load(Path catalogue) throws IOException {
        Backend backend = new Backend();
        long start = System.currentTimeMillis();
        for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            if (f[0].equals("developer")) {
                backend.developers.put(f[1], Json.object("accountId", f[1], "email", f[2], "name", f[3]));
            } else if (f[0].equals("face")) {
                Face face = new Face();
                face.id = Long.parseLong(f[1]);
                face.name = f[2];
                face.type = f[3];
                face.developerAccountId = f[4];
                face.price = Integer.parseInt(f[5]);
                face.createTime = start - TimeUnit.DAYS.toMillis(Long.parseLong(f[6]));
                face.updateTime = face.createTime;
                face.ratio = f[7];
                face.orientation = f[8];
                face.downloads = Long.parseLong(f[9]);
                backend.faces.add(face);
            }
        }
        backend.faces.sort(Comparator.comparingLong((Face face) -> face.createTime).thenComparingLong(face -> face.id));
        return backend;
    }

    /** The current time in ms, always later than the last one given, so times order the changes. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    Face face(long id) {
        for (Face face : faces) {
            if (face.id == id) {
                return face;
            }
        }
        throw new WatchFaceNotFoundException(id);
    }

    private User user(String email) {
        if (email == null) {
            throw new ApiError(401, "required", "Invalid credentials");
        }
        User user = users.get(email);
        if (user == null) {
            throw new ApiError(404, "notFound", "User not found: " + email);
        }
        return user;
    }

    private static Map<String, Object> json(Face face) {
        return Json.object("id", String.valueOf(face.id), "name", face.name,
                "developerAccountId", face.developerAccountId, "price", face.price,
                "downloads", String.valueOf(face.downloads), "rating", face.rating,
                "thumbnailUrl", BackendServer.THUMBNAILS + face.id + ".png", "type", face.type,
                "ratio", face.ratio, "orientation", face.orientation,
                "createTime", String.valueOf(face.createTime), "updateTime", String.valueOf(face.updateTime));
    }

    private static Map<String, Object> json(User user) {
        return Json.object("accountId", user.accountId, "balance", user.balance,
                "createTime", String.valueOf(user.createTime), "email", user.email);
    }

    private Map<String, Object> json(long faceId, Purchase purchase) {
        return Json.object("purchaseTime", String.valueOf(purchase.purchaseTime), "rating", purchase.rating,
                "ratingTitle", purchase.title, "ratingDescription", purchase.description,
                "watchFace", json(face(faceId)));
    }

    private void changeBalance(User user, String name, int change) {
        user.balance += change;
        user.changes.add(Json.object("id", String.valueOf(++lastChangeId), "changeTime", String.valueOf(now()),
                "name", name, "change", change, "balance", user.balance));
    }

    /** watchface/get/type: faces of the type in creation order, [indexFrom, indexTo). */
    Map<String, Object> facesByType(int indexFrom, int indexTo, String type) {
        List<Map<String, Object>> items = new ArrayList<>();
        int index = 0;
        for (Face face : faces) {
            if (face.type.equals(type)) {
                if (index >= indexFrom && index < indexTo) {
                    items.add(json(face));
                }
                index++;
            }
        }
        return Json.object("items", items);
    }

    /** watchface/count/all */
    Map<String, Object> countAll() {
        return Json.object("value", faces.size());
    }

    /** watchface/get/id */
    Map<String, Object> faceById(long id) {
        return json(face(id));
    }

    /** watchface/buy: charges once; a free face is recorded as bought too. */
    Map<String, Object> buy(String email, long id) {
        User user = user(email);
        Face face = face(id);
        if (!user.purchases.containsKey(id)) {
            if (face.price > user.balance) {
                throw new InsufficientBalanceException("Balance " + user.balance + " is less than the price " + face.price + " of watch face " + id);
            }
            Purchase purchase = new Purchase();
            purchase.purchaseTime = now();
            user.purchases.put(id, purchase);
            if (face.price > 0) {
                changeBalance(user, face.name, -face.price);
            }
            face.downloads++;
        }
        return Json.object("blobKey", face.blobKey);
    }

    /** watchface/purchased/get/all */
    Map<String, Object> purchased(String email) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Long, Purchase> entry : user(email).purchases.entrySet()) {
            items.add(json(entry.getKey(), entry.getValue()));
        }
        return Json.object("items", items);
    }

    /** watchface/purchased/get/id: null (204) when the caller has not bought the face. */
    Map<String, Object> purchased(String email, long id) {
        Purchase purchase = user(email).purchases.get(id);
        return purchase == null ? null : json(id, purchase);
    }

    /** watchface/rate: rates the caller's purchase, then recomputes the face's average rating. */
    void rate(String email, long id, int rating, String title, String description) {
        User user = user(email);
        Face face = face(id);
        Purchase purchase = user.purchases.get(id);
        if (purchase == null) {
            throw new ApiError(404, "notFound", "Watch face not purchased, id: " + id);
        }
        purchase.rating = rating;
        purchase.title = title;
        purchase.description = description;
        int sum = 0;
        int count = 0;
        for (User other : users.values()) {
            Purchase rated = other.purchases.get(id);
            if (rated != null && rated.rating > 0) {
                sum += rated.rating;
                count++;
            }
        }
        face.rating = count == 0 ? 0f : (float) sum / count;
        face.updateTime = now();
    }

    /** watchface/flag: stored whatever the id. */
    void flag(String email, long id, String reason, String objection) {
        flags.add(Json.object("email", email, "id", id, "reason", reason, "objection", objection));
    }

    /** user/get */
    Map<String, Object> account(String email) {
        return json(user(email));
    }

    /** user/add2: creates the token's user with no coins, or returns the existing one. */
    Map<String, Object> addAccount(String email, String accountId) {
        if (email == null) {
            throw new ApiError(401, "required", "Invalid credentials");
        }
        User user = users.get(email);
        if (user == null) {
            user = new User();
            user.accountId = accountId;
            user.email = email;
            user.createTime = now();
            users.put(email, user);
        }
        return json(user);
    }

    /** user/balance/newer: changes after startTime, newest first. */
    Map<String, Object> balanceNewer(String email, long startTime) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> change : user(email).changes) {
            if (Long.parseLong((String) change.get("changeTime")) > startTime) {
                items.add(0, change);
            }
        }
        return Json.object("items", items);
    }

    /** user/balance/older: up to limit changes before startTime, newest first. */
    Map<String, Object> balanceOlder(String email, int limit, long startTime) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> changes = user(email).changes;
        for (int i = changes.size() - 1; i >= 0 && items.size() < limit; i--) {
            if (Long.parseLong((String) changes.get(i).get("changeTime")) < startTime) {
                items.add(changes.get(i));
            }
        }
        return Json.object("items", items);
    }

    /**
     * user/coin/add: credits coin.N as N x 100 cents, once per purchase token, for purchase data
     * whose signature the billing stand-in's key verifies.
     */
    Map<String, Object> addCoins(String email, String dataSignature, String name, String purchaseData) {
        User user = user(email);
        Matcher product = COIN.matcher(String.valueOf(Json.field(purchaseData, "productId")));
        String token = Json.field(purchaseData, "purchaseToken");
        String state = Json.field(purchaseData, "purchaseState");
        if (!signed(purchaseData, dataSignature) || !product.matches() || token == null || (state != null && !state.equals("0"))) {
            throw new InvalidPurchaseException("Invalid purchase: " + purchaseData);
        }
        if (creditedPurchases.add(token)) {
            changeBalance(user, name, Integer.parseInt(product.group(1)) * 100);
        }
        return Json.object("value", true);
    }

    /** Whether the signature is the billing stand-in's SHA1withRSA signature of the data. */
    private static boolean signed(String data, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(BILLING_KEY))));
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /** developer/get/id */
    Map<String, Object> developer(String accountId) {
        Map<String, Object> developer = developers.get(accountId);
        if (developer == null) {
            throw new ApiError(404, "notFound", "Developer not found: " + accountId);
        }
        return developer;
    }

    /** The face whose file the key names, for /download; null if none. */
    Face faceByBlobKey(String blobKey) {
        for (Face face : faces) {
            if (face.blobKey.equals(blobKey)) {
                return face;
            }
        }
        return null;
    }
}
