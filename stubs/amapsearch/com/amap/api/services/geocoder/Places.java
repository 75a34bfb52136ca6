// Stand-in part of AMap search (AMap's servers not reachable here): the small place table that the
// geocoder answers from, provinces (1), cities (2) and districts (3) with their coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

final class Places {

    static final class Place {
        final String name;
        final String shortName;
        final int level;
        final Place parent;
        final LatLonPoint point;

        Place(String name, int level, Place parent, LatLonPoint point) {
            this.name = name;
            this.shortName = name.replaceAll("(自治区|新区|省|市|区|县)$", "");
            this.level = level;
            this.parent = parent;
            this.point = point;
        }

        int matchIn(String text) {
            if (text.contains(name)) {
                return name.length();
            }
            return shortName.length() >= 2 && text.contains(shortName) ? shortName.length() : 0;
        }

        String fullName() {
            // Skips a parent name that the child repeats, so 东城区 gives 北京市东城区 rather than
            // 北京市北京市东城区.
            String up = parent == null ? "" : parent.fullName();
            return up.endsWith(name) ? up : up + name;
        }
    }

    private static final String[] TABLE = {
            "1 广东省 23.1317 113.2663",
            "2 广州市 23.1291 113.2644",
            "3 越秀区 23.1290 113.2668",
            "3 海珠区 23.0839 113.3172",
            "3 天河区 23.1246 113.3612",
            "3 白云区 23.1579 113.2733",
            "3 番禺区 22.9380 113.3841",
            "2 深圳市 22.5431 114.0579",
            "3 福田区 22.5213 114.0545",
            "3 南山区 22.5333 113.9304",
            "3 宝安区 22.5550 113.8830",
            "2 佛山市 23.0218 113.1214",
            "3 禅城区 23.0094 113.1225",
            "3 南海区 23.0289 113.1433",
            "3 顺德区 22.8053 113.2935",
            "2 东莞市 23.0207 113.7518",
            "1 北京市 39.9042 116.4074",
            "2 北京市 39.9042 116.4074",
            "3 东城区 39.9288 116.4160",
            "3 西城区 39.9123 116.3660",
            "3 朝阳区 39.9215 116.4431",
            "3 海淀区 39.9593 116.2981",
            "1 上海市 31.2304 121.4737",
            "2 上海市 31.2304 121.4737",
            "3 黄浦区 31.2317 121.4846",
            "3 徐汇区 31.1884 121.4365",
            "3 浦东新区 31.2215 121.5447",
            "1 浙江省 30.2741 120.1551",
            "2 杭州市 30.2741 120.1551",
            "3 上城区 30.2425 120.1692",
            "3 西湖区 30.2594 120.1300",
            "2 宁波市 29.8683 121.5440",
            "3 海曙区 29.8597 121.5509",
            "1 江苏省 32.0603 118.7969",
            "2 南京市 32.0603 118.7969",
            "3 玄武区 32.0507 118.7978",
            "3 鼓楼区 32.0663 118.7696",
            "2 苏州市 31.2990 120.5853",
            "3 姑苏区 31.3117 120.6176",
            "1 湖北省 30.5928 114.3055",
            "2 武汉市 30.5928 114.3055",
            "3 江汉区 30.6009 114.2707",
            "3 武昌区 30.5540 114.3162",
            "1 湖南省 28.2282 112.9388",
            "2 长沙市 28.2282 112.9388",
            "3 芙蓉区 28.1850 113.0327",
            "3 岳麓区 28.2353 112.9313",
            "1 四川省 30.5728 104.0668",
            "2 成都市 30.5728 104.0668",
            "3 锦江区 30.5982 104.0833",
            "3 武侯区 30.6420 104.0431",
    };

    static final List<Place> ALL = new ArrayList<>();

    static {
        Place[] last = new Place[4];
        for (String row : TABLE) {
            String[] f = row.split(" ");
            int level = Integer.parseInt(f[0]);
            last[level] = new Place(f[1], level, level > 1 ? last[level - 1] : null,
                    new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])));
            ALL.add(last[level]);
        }
    }

    private Places() {}

    /** The place whose names, with those of the places above it, cover most of the text. */
    static Place find(String text) {
        Place best = null;
        int bestScore = 0;
        for (Place place : ALL) {
            if (place.matchIn(text) == 0) {
                continue;
            }
            // Unlike AMap's server geocoder, matching here is by name only. Each hit adds its own
            // matched length to those of its ancestors. So for 深圳市福田区, 福田区 scores 3+3+0=6 against
            // 3 for 深圳市, and a tie goes to the deeper level.
            int score = 0;
            for (Place p = place; p != null; p = p.parent) {
                score += p.matchIn(text);
            }
            if (score > bestScore || score == bestScore && place.level > best.level) {
                best = place;
                bestScore = score;
            }
        }
        return best;
    }

    static Place nearestDistrict(LatLonPoint point) {
        Place best = null;
        for (Place place : ALL) {
            // Only districts are candidates. So a point in 东莞市, which has no district rows, is
            // named after another city's district.
            if (place.level == 3 && (best == null
                    || LatLonPoint.distance(point, place.point) < LatLonPoint.distance(point, best.point))) {
                best = place;
            }
        }
        return best;
    }
}
