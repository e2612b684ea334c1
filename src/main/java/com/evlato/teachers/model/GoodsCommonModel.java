package com.evlato.teachers.model;

/**
 * A goods evaluation; only a Gson target of GoodsModel, whose fields nothing reads.
 */
public class GoodsCommonModel extends BaseModel {
}
