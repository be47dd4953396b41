/*
 * Holds the settings of one code type as mutable fields and registers each new instance in the
 * shared set declared on CodeDefinition. The two shorter constructors chain to the full one, with
 * startSequence defaulting to 0 and sequence formatting to true. Setters change the registered
 * object in place, so a later lookup returns the changed values.
 */
package com.evtenix.cp.code;

import java.io.Serializable;

public class DefaultCodeDefinition implements CodeDefinition, Serializable {

    String name;
    String bizCode;
    String strategy;
    int idLength;
    int sequenceLength;
    /**
     * These initial values are always overwritten, because every constructor ends in the
     * seven-argument one.
     */
    long startSequence = 0L;
    boolean isFormatSequenceLength = true;

    public DefaultCodeDefinition(String name, String bizCode, String strategy, int idLength, int sequenceLength) {
        this(name, bizCode, strategy, idLength, sequenceLength, 0L, true);
    }

    public DefaultCodeDefinition(String name, String bizCode, String strategy, int idLength, int sequenceLength, long startSequence) {
        this(name, bizCode, strategy, idLength, sequenceLength, startSequence, true);
    }

    public DefaultCodeDefinition(String name, String bizCode, String strategy, int idLength, int sequenceLength, long startSequence, boolean isFormatSequenceLength) {
        this.name = name;
        this.bizCode = bizCode;
        this.strategy = strategy;
        this.idLength = idLength;
        this.sequenceLength = sequenceLength;

        this.startSequence = startSequence;
        this.isFormatSequenceLength = isFormatSequenceLength;

        // Casts itself to CodeType before adding, so construction succeeds only for CodeType
        // instances. Since equals and hashCode are not overridden, each instance is its own set
        // entry even when its fields equal another's.
        CodeDefinition.REGISTERED_CODE_DEFINITION_LIST.add((CodeType) this);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    @Override
    public int getIdLength() {
        return idLength;
    }

    public void setIdLength(int idLength) {
        this.idLength = idLength;
    }

    @Override
    public int getSequenceLength() {
        return sequenceLength;
    }

    public void setSequenceLength(int sequenceLength) {
        this.sequenceLength = sequenceLength;
    }

    public long getStartSequence() {
        return startSequence;
    }

    /**
     * An int argument picks this overload and is widened to long; the long overload below sets the
     * same field.
     */
    public void setStartSequence(int startSequence) {
        this.startSequence = startSequence;
    }

    @Override
    public boolean isFormatSequenceLength() {
        return isFormatSequenceLength;
    }

    public void setFormatSequenceLength(boolean formatSequenceLength) {
        isFormatSequenceLength = formatSequenceLength;
    }

    public void setStartSequence(long startSequence) {
        this.startSequence = startSequence;
    }
}
