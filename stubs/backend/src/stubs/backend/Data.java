/*
 * Part of the stand-in for the quiz app's server, which can't be had (see BackendServer).
 * The shape of data.json, read with Gson. Money amounts are decimal strings, coins whole numbers.
 */
package stubs.backend;

import java.util.List;

final class Data {
    String currency;
    String referAmount;
    int newUserCoins;
    int videoRewardCoins;
    int videoRewardsPerDay;
    int tasksToUnlock;
    Points quizPoints;
    List<Category> categories;
    List<Rule> rules;
    List<QuizDef> quizzes;
    List<Mission> missions;
    List<TaskDef> tasks;
    FreeCoin freecoin;
    List<PaymentDef> payments;
    List<AdCard> ads;
    DemoUser demoUser;

    static final class Points {
        int correct;
        int wrong;
        int[] strikes;
        int[] points;
    }

    static final class Category {
        String categoryId;
        String title;
    }

    static final class Rule {
        String id;
        String title;
        List<String> text;
    }

    static final class QuizDef {
        String quizId;
        String title;
        String category;
        String thumbnail;
        String entreeFee;
        String entreeFeeType;
        String prizeType;
        String ruleId;
        int endsInMinutes;
        int answerDuration;
        int playingBase;
        List<Prize> rankBreakup;
        List<QuestionDef> questions;
    }

    /** Prize for ranks from..to: type "1" = money (amount "50.00"), type "2" = coins (amount "100"). */
    static final class Prize {
        int from;
        int to;
        String type;
        String amount;
    }

    static final class QuestionDef {
        String id;
        String title;
        String type;
        String thumbnail;
        String answerId;
        String fact;
        List<AnswerDef> answers;
    }

    static final class AnswerDef {
        String id;
        String answer;
    }

    /** kind: what is counted today for its points: "quiz" (quizzes finished), "video" (video rewards), "freecoin". */
    static final class Mission {
        String id;
        String title;
        String kind;
        int threshold;
        int reward;
    }

    static final class TaskDef {
        String taskId;
        String title;
        String thumbnail;
        String shortDesc;
        String ctaShort;
        String ctaLong;
        String ctaAction;
        String taskType;
        String packageName;
        boolean isFeatured;
        boolean isTrending;
        Named brand;
        Named category;
        List<EventDef> events;
    }

    static final class Named {
        String id;
        String title;
    }

    /** kind "open": done once the task was opened (task/get.php); "install": opened and its package synced. */
    static final class EventDef {
        String eventId;
        String kind;
        String title;
        String description;
        String payout;
    }

    static final class FreeCoin {
        int maxPointsPerQuestion;
        int coinsPerPoint;
        List<GameRow> rows;
    }

    static final class GameRow {
        String id;
        String title;
        List<Game> games;
    }

    static final class Game {
        String id;
        String title;
        String thumbnail;
        List<QuestionDef> questions;
    }

    static final class PaymentDef {
        String name;
        String amount;
        String thumbnail;
    }

    static final class AdCard {
        String id;
        String title;
        String description;
        String image;
        String ctaText;
        String ctaUrl;
    }

    static final class DemoUser {
        String userId;
        String email;
        String name;
        String handle;
        String loginKey;
        int coin;
        String game;
        String refer;
        String bonus;
    }
}
