package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's article favourites (article/favorite-*) and usage statistics
 * (stats/log, kept for tests: BackendServer.lastStat). Articles are the seed's, known by
 * {id, type}.
 */
public class ArticleRoutes {

    static void register(BackendServer s) {
        s.route("article/favorite-list", ArticleRoutes::favoriteList);
        s.route("article/favorite-add", ArticleRoutes::favoriteAdd);
        s.route("article/favorite-delete", ArticleRoutes::favoriteDelete);
        s.route("stats/log", ArticleRoutes::statsLog);
    }

    /** CollectBean: the user's favourites [{category, ctime, pic, title, url}], newest first, paged. */
    static Object favoriteList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Store.list(r.user(), "favorites")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject row = article(r, Store.str(f, "id"), Store.str(f, "type")).deepCopy();
            row.add("ctime", f.get("ctime"));
            all.add(0, row);
        }
        return r.pageOf(all);
    }

    /** Adds the article {id, type} to the user's favourites (once). */
    static Object favoriteAdd(Req r) {
        JsonObject a = article(r, r.param("id"), r.param("type"));
        JsonObject u = r.user();
        if (favorite(u, a) != null) {
            r.message = "Already in your favourites";
            return null;
        }
        JsonObject f = new JsonObject();
        f.add("id", a.get("id"));
        f.add("type", a.get("type"));
        f.addProperty("ctime", Store.now());
        Store.list(u, "favorites").add(f);
        return null;
    }

    /** Removes the article {id, type} from the user's favourites. */
    static Object favoriteDelete(Req r) {
        JsonObject u = r.user();
        JsonObject f = favorite(u, article(r, r.param("id"), r.param("type")));
        if (f == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This article is not in your favourites");
        }
        Store.list(u, "favorites").remove(f);
        return null;
    }

    /** Keeps the visit {from, page, type} (with the user, when the token is known). */
    static Object statsLog(Req r) {
        JsonObject entry = new JsonObject();
        for (String key : new String[]{"from", "page", "type"}) {
            entry.addProperty(key, r.param(key));
        }
        JsonObject u = r.store.userByToken(r.param("token"));
        entry.addProperty("uid", u == null ? "" : Store.str(u, "id"));
        entry.addProperty("time", Store.now());
        r.store.stats.add(entry);
        return null;
    }

    private static JsonObject article(Req r, String id, String type) {
        for (JsonElement e : r.store.seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.str(a, "id").equals(id) && Store.str(a, "type").equals(type)) {
                return a;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such article");
    }

    private static JsonObject favorite(JsonObject u, JsonObject a) {
        for (JsonElement e : Store.list(u, "favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (Store.str(f, "id").equals(Store.str(a, "id")) && Store.str(f, "type").equals(Store.str(a, "type"))) {
                return f;
            }
        }
        return null;
    }
}
