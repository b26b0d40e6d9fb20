/*
 * Part of the stand-in for the quiz app's server, which can't be had (see BackendServer).
 * What the server records while it runs: users with their wallets, participations, payments.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Participation> participations = new LinkedHashMap<>();
    /** Newest first. */
    final List<Payment> payments = new ArrayList<>();
    final Set<String> settledQuizzes = new HashSet<>();
    final Map<String, Integer> adImpressions = new HashMap<>();
    int nextUserId = 1001;
    int nextParticipationId = 5001;
    int nextTransactionId = 1;

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    User userByHandle(String handle) {
        for (User u : users.values()) {
            if (u.handle.equalsIgnoreCase(handle)) {
                return u;
            }
        }
        return null;
    }

    Participation participation(String userId, String quizId) {
        for (Participation p : participations.values()) {
            if (p.userId.equals(userId) && p.quizId.equals(quizId)) {
                return p;
            }
        }
        return null;
    }

    static final class User {
        String id;
        String email;
        String name;
        String handle;
        String loginKey;
        String device;
        String referredBy;
        int coin;
        /** Money wallets in hundredths. */
        long game;
        long refer;
        long bonus;
        final List<Txn> txns = new ArrayList<>();
        /** Counters and claimed missions of the day named by {@code day}. */
        String day = "";
        final Map<String, Integer> counts = new HashMap<>();
        final Set<String> claimed = new HashSet<>();
        final Set<Long> rewardStamps = new HashSet<>();
        /** taskId -> time (s) the task was opened. */
        final Map<String, Long> openedTasks = new HashMap<>();
        /** "taskId/eventId" of events already paid. */
        final Set<String> paidEvents = new HashSet<>();
        /** packageName -> app name. */
        final Map<String, String> apps = new LinkedHashMap<>();
        final List<String> feedback = new ArrayList<>();
        final Map<String, Integer> roi = new HashMap<>();
        /** The free-coin game whose questions were handed out last and not yet saved. */
        String practiceGame;
        int practiceQuestions;
    }

    static final class Txn {
        String id;
        String wallet;
        String title;
        String amount;
        String type;
        String createdAt;
    }

    static final class Participation {
        String id;
        String quizId;
        String userId;
        long joinedAt;
        long servedAt;
        long savedAt;
        boolean saved;
        int score;
        int claimedScore;
        int correct;
        int wrong;
        long time;
        Map<String, String> answers = new HashMap<>();
    }

    static final class Payment {
        String name;
        String amount;
        String thumbnail;
    }
}
