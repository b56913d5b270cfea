/*
 * Generates one data class at compile time for each method marked with RequestEntry, in that
 * method's package. Each parameter becomes a public final field of the same type, and a public
 * constructor assigns all of them in parameter order. For example, @RequestEntry("Login") on
 * login(@Parameter("user_name") String name, int age) yields _LoginEntry with fields String
 * user_name and int age. Parameter is read only on the parameters of such methods. process returns
 * false on every path, leaving both annotations unclaimed.
 */
package xh.destiny.processor;

import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@SupportedAnnotationTypes({"xh.destiny.processor.RequestEntry","xh.destiny.processor.Parameter"})
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public class RequestEntryProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {

        //获取被RequestEntry注解标记的元素
        Collection<? extends Element> elements = roundEnvironment.getElementsAnnotatedWith(RequestEntry.class);
        // RequestEntry targets only methods, so this filter keeps every annotated element; a round
        // with no annotated method returns at the check below.
        Collection<ExecutableElement> methods = ElementFilter.methodsIn(elements);

        if (elements.size()==0){
            return false;
        }

        // The class name is "_" + value + "Entry", so value "Login" gives _LoginEntry. Two methods
        // with the same value in one package produce the same name. The second createSourceFile
        // then throws an IOException that is reported as a compile error.
        for (ExecutableElement method : methods) {
            //当前方法元素所属的包名
            String methodPackage = processingEnv.getElementUtils().getPackageOf(method).toString();
            //方法名称
            String methodName = method.getSimpleName().toString();
            //参数
            List<? extends VariableElement> parameters = method.getParameters();
            //定义一个实体类，实体名称
            String newClassName = "_"+method.getAnnotation(RequestEntry.class).value()+"Entry";
            //1.生成类的构造块
            TypeSpec.Builder typeSpec = TypeSpec.classBuilder(newClassName).addModifiers(Modifier.PUBLIC);
            //2.构造方法
            MethodSpec.Builder methodSpecBuilder = MethodSpec.constructorBuilder().addModifiers(Modifier.PUBLIC);

            for (VariableElement variableElement : parameters) {
                //参数名，未标注Parameter时使用参数本身的名称
                Parameter parameterAnnotation = variableElement.getAnnotation(Parameter.class);
                // getAnnotation returns null for a parameter without Parameter; that case is
                // mapped to the empty string so it shares the fallback below.
                String cName = parameterAnnotation == null ? "" : parameterAnnotation.value();
                if (cName.equals("")){
                    cName = variableElement.getSimpleName().toString();
                }
                //生成成员变量
                FieldSpec cStrField = FieldSpec.builder(
                        TypeName.get(variableElement.asType()),cName, Modifier.PUBLIC,Modifier.FINAL
                ).build();
                // The constructor parameter gets the same name and type as this field, so the
                // generated this.name = name copies the argument into it.
                typeSpec.addField(cStrField);

                //构造方法为每个变量生成一个参数并赋值
                methodSpecBuilder
                        .addParameter(TypeName.get(variableElement.asType()),cName)
                        .addStatement("this.$N = $N",cName,cName);
            }
            // Built after the loop so the constructor lists parameters in the method's order; a
            // method with no parameters gets an empty public constructor and no fields.
            MethodSpec method1 = methodSpecBuilder.build();
            typeSpec.addMethod(method1);
            //创建生成java文件
            JavaFile javaFile = JavaFile.builder(methodPackage, typeSpec.build()).build();
            try {
                //需要与当前处理的方法在同一个包下
                JavaFileObject source = processingEnv.getFiler().createSourceFile(methodPackage+"."+newClassName);
                Writer writer = source.openWriter();
                String sourceJava = javaFile.toString();
                writer.write(sourceJava);
                writer.close();
                note("生成辅助类："+newClassName);
            } catch (IOException e) {
                // Attaching the method element points the compile error at the annotated method.
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR,
                        "Could not generate " + newClassName + ": " + e.getMessage(), method);
            }
        }

        return false;
    }
    //外部输出
    private void note(String strMsg){
        // A one-argument call such as note(...) above picks this overload, not the varargs one, so
        // the message is reported as a WARNING.
        processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING,strMsg);
    }
    private void note(String strMsg,Object... args){
        // Runs args through String.format and reports the result as a NOTE.
        processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE,String.format(strMsg,args));
    }

}
