/*
 * Decides which exceptions are whitelisted, using rules read as JSON from settings on every
 * isMatched call. A mode 0 rule requires frames at fixed indices of the root cause's trace. A mode
 * 1 rule requires an ordered sequence of frames within the thrown exception's first max_index
 * frames. The scan stops at the first rule that matches. For a matched exception, handle sends it
 * through NHLogger and returns true. Frames are compared by class and method name only, so file
 * and line number are ignored.
 */
package com.elravo.sdk.business.exception;

import android.text.TextUtils;
import android.util.SparseArray;

import com.elravo.logger.NHLogger;
import com.elravo.logger.excptionpolicy.ExceptionHandlerPolicy;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhitelistPolicy extends ExceptionHandlerPolicy {
    private static final String LOG_TAG = "nh-exception-handler-policy-white";
    private static final int MODE_EQUALS = 0;
    private static final int MODE_CONTAINS = 1;


    @Override
    public boolean isMatched(Thread thread, Throwable throwable) {
        // Rules with an unknown mode leave skip false, because an earlier true would already have
        // ended the loop.
        boolean skip = false;
        try {
            List<WhitelistRule> rules = loadWhitelist();
            for (WhitelistRule rule : rules) {
                switch (rule.mode) {
                    case MODE_EQUALS:
                        skip = matchStackEquals(rule, throwable);
                        break;
                    case MODE_CONTAINS:
                        skip = matchStackContains(rule, throwable);
                        break;
                    default:
                        break;
                }
                if (skip) {
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return skip;
    }

    @Override
    public boolean handle(Thread thread, Throwable throwable) {
        NHLogger.sendException(throwable);
        return true;
    }

    @Override
    public String getName() {
        return "WhitelistPolicy";
    }

    /**
     * 吞掉包含指定堆栈的异常，有顺序要求，且会指定堆栈范围
     */
    private boolean matchStackContains(WhitelistRule rule, Throwable throwable) {
        // Rule frames are taken in ascending frame_index order. Each search resumes just after the
        // previous hit and stops before min(trace length, maxIndex); every rule frame must be found.
        // A missing max_index (-1) therefore never matches. This checks the thrown exception itself,
        // not its root cause.
        if (rule != null && throwable != null) {
            int elementSize = rule.elements == null ? -1 : rule.elements.size();
            // The trace must have at least as many frames as the rule. Example: rule frames {0:
            // A.a, 3: B.b}, max_index 5, trace [X, A.a, Y, B.b, Z]. A.a is found at 1 and the
            // search resumes at 2. B.b is then found at 3, so the rule matches. frame_index only
            // orders the frames here and does not fix positions.
            if (elementSize > 0 && throwable.getStackTrace() != null && throwable.getStackTrace().length >= elementSize) {
                boolean matched = false;
                int start = 0;
                for (int i = 0; i < elementSize; i++) {
                    matched = false;
                    StackTraceElement element = rule.elements.valueAt(i);
                    StackTraceElement[] elements = throwable.getStackTrace();
                    for (int j = start; j < Math.min(elements.length, rule.maxIndex); j++) {
                        if (isSameFrame(element, elements[j])) {
                            start = j + 1;
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        break;
                    }
                }
                // matched is true after the loop only when the last rule frame was found, and that
                // needs every earlier frame, since a miss breaks out.
                if (matched) {
                    RunLog.i(LOG_TAG, "stack contains matched, exception will be skip");
                }
                return matched;
            }
        }
        return false;
    }

    /**
     * 吞掉指定完全相同异常，不能指定堆栈范围
     */
    private boolean matchStackEquals(WhitelistRule rule, Throwable throwable) {
        if (rule != null && throwable != null) {
            int elementSize = rule.elements == null ? -1 : rule.elements.size();
            // Unlike the contains mode, this checks the deepest cause. Example: rule {2: C.c}
            // matches when the root cause's third frame is C.c.
            Throwable rootCause = getRootCause(throwable);
            // Only the frame count is checked against the trace length; a frame_index outside the
            // trace does not match.
            if (elementSize > 0 && rootCause.getStackTrace() != null && rootCause.getStackTrace().length >= elementSize) {
                for (int i = 0; i < elementSize; i++) {
                    int index = rule.elements.keyAt(i);
                    StackTraceElement element = rule.elements.valueAt(i);
                    StackTraceElement[] elements = rootCause.getStackTrace();
                    // The first failing frame rejects the whole rule.
                    if (index < 0 || index >= elements.length || !isSameFrame(element, elements[index])) {
                        return false;
                    }
                }
                RunLog.i(LOG_TAG, "stack equals matched, exception will be skip");
                return true;
            }
        }
        return false;
    }

    private List<WhitelistRule> loadWhitelist() throws JSONException {
        List<WhitelistRule> whitelist = new ArrayList<>();
        // With no stored value, the default empty array yields no rules, so nothing is
        // whitelisted.
        String json = ServiceManager.getInstance().getSettings().getString("nhlog_excep_whitelist", "[]");
        JSONArray arr = new JSONArray(json);
        for (int i = 0; i < arr.length(); i++) {
            JSONObject r = arr.optJSONObject(i);
            if (r != null) {
                WhitelistRule rule = new WhitelistRule();
                // A missing mode becomes -1 and falls to the default case. A missing max_index
                // becomes -1, which makes a contains rule unmatchable.
                rule.mode = r.optInt("mode", -1);
                rule.maxIndex = r.optInt("max_index", -1);
                JSONArray stack = r.optJSONArray("elements");
                // Without an elements array, rule.elements stays null and the size check treats
                // the rule as empty, so it never matches.
                if (stack != null) {
                    int len = stack.length();
                    rule.elements = new SparseArray<>(len);
                    for (int j = 0; j < len; j++) {
                        JSONObject s = stack.optJSONObject(j);
                        if (s != null) {
                            String clz = s.optString("clz_name");
                            String method = s.optString("method_name");
                            // A missing frame_index reads as 0. A repeated index keeps only the
                            // last frame, because put replaces the earlier one.
                            int index = s.optInt("frame_index");
                            // File name and line number are placeholders, since isSameFrame
                            // compares only class and method.
                            StackTraceElement element = new StackTraceElement(clz, method, null, -1);
                            rule.elements.put(index, element);
                        }
                    }
                }
                whitelist.add(rule);
            }
        }
        return whitelist;
    }

    private Throwable getRootCause(Throwable t) {
        Throwable cause = t.getCause();
        // The self-reference check stops a throwable that names itself as its cause. Otherwise
        // recursion follows getCause to the last link.
        if (cause == null || cause == t) {
            return t;
        } else {
            return getRootCause(cause);
        }
    }

    private boolean isSameFrame(StackTraceElement ruleFrame, StackTraceElement frame) {
        return ruleFrame != null && frame != null &&
                TextUtils.equals(ruleFrame.getClassName(), frame.getClassName()) &&
                TextUtils.equals(ruleFrame.getMethodName(), frame.getMethodName());
    }

    /**
     * Built only by loadWhitelist, through the private constructor.
     */
    public static class WhitelistRule {
        private int mode;
        private int maxIndex;
        private SparseArray<StackTraceElement> elements;

        private WhitelistRule() {
        }
    }
}
