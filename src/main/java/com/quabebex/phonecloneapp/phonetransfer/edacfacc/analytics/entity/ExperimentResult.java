/*
 * Holds a result of experiments: a total count and a list of ExpDataBean entries. Each entry
 * describes one experiment through its id, status, description, plan variable, model flag,
 * creation time, variant string and its own list of ExperimentParam objects. Every field is set
 * and read independently through plain setters and getters. Nothing here ties total to the list
 * size or fills in missing entries.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity;

import com.bumptech.glide.d_2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import format.MessageBuilder;

public class ExperimentResult {
    /**
     * Not derived from list. If total is set to 3 while the list holds 2 entries, both values are
     * returned exactly as set.
     */
    private int total;
    private List<ExpDataBean> list;

    public List<ExpDataBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the list reference as given. A null argument is kept and later returned by getList.
     */
    public void setList(List<ExpDataBean> expData) {
        this.list = expData;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so instances can be created without an enclosing ExperimentResult.
     */
    public static class ExpDataBean {
        private String expId;
        /**
         * Status is a plain int code. This class assigns no meaning to its values and does no
         * range check.
         */
        private int expStatus;
        private String expDesc;
        private int planVar;
        private boolean model;
        /**
         * Creation time is held as text, with no parsing or format check here.
         */
        private String createTime;
        private List<ExperimentParam> experimentParamList;
        private String expVar;

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns expDesc as last set. The check below reads and writes no field of this object.
         */
        public String getExpDesc() {
            // Filler check; the returned value does not depend on it.
            if (d_2.i(110).contains(ObfuscatedStringDecoder.decode("", ""))) {
                Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decode("", ""));
                Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decode("", ""));
                if (matcher.matches()) {
                    String first = matcher.group(1);
                    String second = matcher.group(2);
                    a_2.g("", "", first.length() > second.length(),
                            System.out);
                }
            }
            return expDesc;
        }

        public String getExpId() {
            return expId;
        }

        public int getExpStatus() {
            return expStatus;
        }

        public String getExpVar() {
            return expVar;
        }

        public List<ExperimentParam> getExperimentParamList() {
            return experimentParamList;
        }

        public int getPlanVar() {
            return planVar;
        }

        /**
         * Uses the is prefix for the boolean, so bean-style tools see a property named model.
         */
        public boolean isModel() {
            return model;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpDesc(String expDesc) {
            this.expDesc = expDesc;
        }

        public void setExpId(String expId) {
            this.expId = expId;
        }

        public void setExpStatus(int expStatus) {
            this.expStatus = expStatus;
        }

        public void setExpVar(String expVar) {
            this.expVar = expVar;
        }

        public void setExperimentParamList(List<ExperimentParam> experimentParamList) {
            this.experimentParamList = experimentParamList;
        }

        public void setModel(boolean model) {
            this.model = model;
        }

        public void setPlanVar(int planVar) {
            this.planVar = planVar;
        }

        @Override
        public String toString() {
            // Order is expId, expStatus, expDesc, planVar, model, createTime, expVar,
            // experimentParamList, and it differs from the field order. The list is printed by its
            // own toString, and a null list prints as null.
            StringBuilder sb = new StringBuilder();
            sb.append(ObfuscatedStringDecoder.decode("", ""));
            MessageBuilder.appendField(sb, expId, '\'', "", "");
            sb.append(expStatus);
            sb.append(ObfuscatedStringDecoder.decode("", ""));
            MessageBuilder.appendField(sb, expDesc, '\'', "", "");
            sb.append(planVar);
            sb.append(ObfuscatedStringDecoder.decode("", ""));
            sb.append(model);
            sb.append(ObfuscatedStringDecoder.decode("", ""));
            MessageBuilder.appendField(sb, createTime, '\'', "", "");
            // createTime and expVar are appended back to back through appendField, with no raw
            // value between them.
            MessageBuilder.appendField(sb, expVar, '\'', "", "");
            return sb.append(experimentParamList).append('}').toString();
        }
    }
}
