package com.github.draveza.queryfork.core;

/**
 * The HQL text of one query. Each call appends its part, parts separated by one space.
 * 
 */
public class HQLString {
    StringBuilder hql = new StringBuilder();
    boolean ordered;

    private void append(String part) {
        // An empty part adds no space, so new SubQuery("") holds only what follows it.
        if (hql.length() > 0 && !part.isEmpty()) {
            hql.append(' ');
        }
        hql.append(part);
    }

    public void select(String select) {
        append("select " + select);
    }

    public void count(String count) {
        append("select count(" + count + ")");
    }

    public void from(String... from) {
        append("from " + String.join(", ", from));
    }

    public void where(String where) {
        append("where " + where);
    }

    public void and(String and) {
        append("and " + and);
    }

    public void or(String or) {
        append("or " + or);
    }

    public void in(String in) {
        append("in " + in);
    }

    /**
     * @param paramKey
     *            written as the named placeholder {@code :paramKey}
     */
    public void parameter(String paramKey) {
        append(":" + paramKey);
    }

    public void subQuery(String subQuery) {
        append(subQuery);
    }

    /**
     * The first call writes {@code order by}, every later one adds its field after a comma.
     */
    public void orderBy(String field, Order order) {
        if (ordered) {
            hql.append(", ").append(field).append(' ').append(order);
        } else {
            append("order by " + field + " " + order);
            ordered = true;
        }
    }

    /**
     * Closes the fragment by putting the whole text so far in parentheses.
     */
    public void end() {
        hql.insert(0, '(').append(')');
    }

    public String getHql() {
        return hql.toString();
    }
}
